package com.cpm.scanner.activity;

import android.app.Activity;
import android.os.Bundle;

import com.documentscanner.scanpdf.R;

import app.listeners.GizlilikBackClickListener;

/**
 * The privacy page: the app's privacy text, and a back button.
 */
public class GizlilikActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gizlilik);
        findViewById(R.id.back).setOnClickListener(new GizlilikBackClickListener(this));
    }
}
