package com.cpm.scanner.activity;

import android.app.Fragment;
import android.os.Bundle;

import com.documentscanner.scanpdf.R;
import com.google.android.gms.ads.MobileAds;

import app.listeners.NoOpEventListener;
import app.settings.ScanActivity2;

/**
 * The main screen: its tabs show their screens in one container, the documents list first.
 */
public class MainActivity extends b.n.b.e_2 {
    public static int requestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MobileAds.initialize(this, NoOpEventListener.INSTANCE);
        findViewById(R.id.tab_documents).setOnClickListener(v -> showTab(new ScanActivity2()));
        if (savedInstanceState == null) {
            showTab(new ScanActivity2());
        }
    }

    public void showTab(Fragment screen) {
        getFragmentManager().beginTransaction().replace(R.id.container, screen).commit();
    }
}
