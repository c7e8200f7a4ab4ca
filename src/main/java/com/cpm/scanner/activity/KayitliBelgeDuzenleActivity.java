package com.cpm.scanner.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * The saved-document editor, as far as the scanner opens it: the screen it came from and the
 * document (its page table) that it shows.
 */
public class KayitliBelgeDuzenleActivity extends Activity {
    public String fromActivity;
    public String groupName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromActivity = getIntent().getStringExtra("fromActivity");
        groupName = getIntent().getStringExtra("groupName");
    }
}
