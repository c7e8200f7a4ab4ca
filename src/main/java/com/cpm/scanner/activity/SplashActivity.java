package com.cpm.scanner.activity;

import android.content.Intent;
import android.os.Bundle;

import app.listeners.SplashCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The app's start: shows an interstitial ad when one loads, then opens the main screen.
 */
public class SplashActivity extends BaseActivity {
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InterstitialAd.load(this, new SplashCallback(this));
    }

    public static void openNextScreen(SplashActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
