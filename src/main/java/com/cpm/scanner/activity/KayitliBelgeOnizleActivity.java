package com.cpm.scanner.activity;

import android.os.Bundle;

/**
 * The preview of a document's pages, as far as the group screen opens it: the document (its page
 * table) and the position of the page to show.
 */
public class KayitliBelgeOnizleActivity extends BaseActivity {
    public String groupName;
    public int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupName = getIntent().getStringExtra("groupName");
        currentPosition = getIntent().getIntExtra("position", 0);
    }
}
