package com.cpm.scanner.activity;

import android.os.Bundle;

/**
 * A document's pages; the documents list opens it with the document's name.
 */
public class GrupActivity extends BaseActivity {
    public static String groupName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupName = getIntent().getStringExtra("groupName");
    }
}
