package com.cpm.scanner.activity;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.documentscanner.scanpdf.R;
import com.google.android.gms.ads.MobileAds;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

import app.listeners.NoOpEventListener;
import app.settings.ScanActivity2;
import app.settings.SettingsFragment;
import app.utils.AppSettings;

import androidx.fragment.app.FragmentActivity;

/**
 * The main screen: its tabs show their screens in one container, the documents list first. The
 * settings tab stays attached in a container of its own, since its receiver opens the screens
 * that the documents list asks for.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MobileAds.initialize(this, NoOpEventListener.INSTANCE);
        findViewById(R.id.tab_documents).setOnClickListener(v -> showTab(new ScanActivity2()));
        findViewById(R.id.tab_settings).setOnClickListener(v -> showTab(settingsTab()));
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.settings_container, new SettingsFragment()).commit();
            showTab(new ScanActivity2());
        }
    }

    public void showTab(Fragment screen) {
        boolean settings = screen instanceof SettingsFragment;
        findViewById(R.id.container).setVisibility(settings ? View.GONE : View.VISIBLE);
        findViewById(R.id.settings_container).setVisibility(settings ? View.VISIBLE : View.GONE);
        if (!settings) {
            getFragmentManager().beginTransaction().replace(R.id.container, screen).commit();
        }
    }

    private SettingsFragment settingsTab() {
        return (SettingsFragment) getFragmentManager().findFragmentById(R.id.settings_container);
    }

    /** The documents list asks for the scanner's permissions; the settings tab acts on the answer. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        settingsTab().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** The image picked in the gallery import (request 100) goes to the crop screen as a new page. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            AppSettings.documentBitmap = BitmapFactory.decodeFile(ImagePickerActivity.images(data).get(0).path);
            startActivity(new Intent(this, BelgeKirpmaActivity.class));
        }
    }
}
