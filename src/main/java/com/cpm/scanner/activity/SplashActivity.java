package com.cpm.scanner.activity;

import android.content.Intent;
import android.os.Bundle;

import app.listeners.SplashCallback;

/**
 * The app's start: shows an interstitial ad when one loads, then opens the main screen.
 */
public class SplashActivity extends BaseActivity {
    public c.h.b.b.a.y.a_2 interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c.h.b.b.a.y.a_2.a(this, new SplashCallback(this));
    }

    public static void openNextScreen(SplashActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
