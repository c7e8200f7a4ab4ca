/*
 * Holds the settings tab's views just as it receives them: unlike the other bindings, it finds
 * nothing itself, and its constructor only stores its thirteen arguments, a LinearLayout root, six
 * MaterialCardViews and six ImageViews.
 */
package com.cpm.scanner.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of fragment_settings.xml, the settings tab, as SettingsFragment looks them up.
 */
public final class SettingsLayoutBinding {
    /**
     * Typed LinearLayout, so the caller must pass a root of that class.
     */
    public final LinearLayout root;
    public final MaterialCardView cvPolicy;
    public final MaterialCardView cvPremium;
    public final MaterialCardView cvQrCodeGenerate;
    public final MaterialCardView cvQrCodeScanner;
    public final MaterialCardView cvRateUs;
    public final MaterialCardView cvShareApp;
    public final ImageView ivPolicy;
    public final ImageView ivPremium;
    public final ImageView ivQrCodeGenerate;
    public final ImageView ivQrCodeScanner;
    public final ImageView ivRateUs;
    public final ImageView ivShareApp;

    /**
     * The arguments are positional and all cards share one type, as do all the images, so swapping
     * two of the same kind still compiles; nothing here checks for null.
     */
    public SettingsLayoutBinding(LinearLayout root, MaterialCardView cvPolicy, MaterialCardView cvPremium,
                                 MaterialCardView cvQrCodeGenerate, MaterialCardView cvQrCodeScanner,
                                 MaterialCardView cvRateUs, MaterialCardView cvShareApp, ImageView ivPolicy,
                                 ImageView ivPremium, ImageView ivQrCodeGenerate, ImageView ivQrCodeScanner,
                                 ImageView ivRateUs, ImageView ivShareApp) {
        this.root = root;
        this.cvPolicy = cvPolicy;
        this.cvPremium = cvPremium;
        this.cvQrCodeGenerate = cvQrCodeGenerate;
        this.cvQrCodeScanner = cvQrCodeScanner;
        this.cvRateUs = cvRateUs;
        this.cvShareApp = cvShareApp;
        this.ivPolicy = ivPolicy;
        this.ivPremium = ivPremium;
        this.ivQrCodeGenerate = ivQrCodeGenerate;
        this.ivQrCodeScanner = ivQrCodeScanner;
        this.ivRateUs = ivRateUs;
        this.ivShareApp = ivShareApp;
    }
}
