/*
 * Shows AppSettings.documentBitmap in the crop view and passes the panel to bindPanel with a crop
 * task, an out-of-memory handler, three filter runnables and a save action. The save action shows
 * progress and starts loading an interstitial whose callback is given this activity.
 * openNextScreen then saves filteredBitmap, and onImageLoaded shows the cropped result through
 * showCropped.
 */
package com.cpm.scanner.activity;

import android.os.Bundle;

import com.cpm.scanner.databinding.CropPanelBinding;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.listeners.AdLoadCallback;
import app.listeners.BelgeKirpmaBitmapTask;
import app.listeners.BelgeKirpmaBlackWhiteRunnable;
import app.listeners.BelgeKirpmaGrayscaleRunnable;
import app.listeners.BelgeKirpmaOutOfMemoryTask;
import app.listeners.MagicColorRunnable;
import app.utils.AppSettings;

/**
 * The crop screen: crops the page of AppSettings.documentBitmap, applies the filters, and saves
 * it after an interstitial.
 */
public class BelgeKirpmaActivity extends ScanScreenActivity {
    public CropPanelBinding binding;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CropPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // AppSettings.documentBitmap must already be set when this screen starts, because it is
        // both stored as originalBitmap and handed to the crop view.
        originalBitmap = AppSettings.documentBitmap;
        binding.cropImageView.setImageToCrop(originalBitmap);
        // A new out-of-memory task is built for each error e, and each filter runnable is handed
        // this activity.
        bindPanel(binding, new BelgeKirpmaBitmapTask(this), e -> new BelgeKirpmaOutOfMemoryTask(this, e),
                new BelgeKirpmaGrayscaleRunnable(this), new BelgeKirpmaBlackWhiteRunnable(this), new MagicColorRunnable(this), v -> {
                    // Progress is shown before the ad starts loading, so the user sees something
                    // while waiting.
                    showProgress();
                    InterstitialAd.load(this, new AdLoadCallback(this));
                });
    }

    public void onImageLoaded() {
        showCropped(binding);
    }

    /** After the ad: the page is saved. */
    public void openNextScreen() {
        // The page is saved from filteredBitmap, not originalBitmap, so the stored page is the
        // filtered one.
        savePage(this, filteredBitmap);
    }
}
