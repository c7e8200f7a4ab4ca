/*
 * Finds the card preview's two side containers, their two images and the colour and save buttons
 * in one inflated tree, and keeps them in final fields.
 */
package com.cpm.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.documentscanner.scanpdf.R;

/**
 * The views of activity_kimlik_kart_onizle.xml: both sides of the card and the buttons.
 */
public class ActivityKimlikKartOnizleBinding {
    public final View root;
    /**
     * Typed View, so any widget under these ids passes the lookup; the pictures of each side are
     * the separate ImageViews below.
     */
    public final View frontLayout;
    public final View backLayout;
    public final ImageView frontImage;
    public final ImageView backImage;
    public final Button btnColor;
    public final Button btnSave;

    /**
     * Public, so it can also wrap a root inflated elsewhere.
     */
    public ActivityKimlikKartOnizleBinding(View root) {
        this.root = root;
        frontLayout = root.findViewById(R.id.frontLayout);
        backLayout = root.findViewById(R.id.backLayout);
        frontImage = root.findViewById(R.id.frontImage);
        backImage = root.findViewById(R.id.backImage);
        btnColor = root.findViewById(R.id.btnColor);
        btnSave = root.findViewById(R.id.btnSave);
    }

    public static ActivityKimlikKartOnizleBinding inflate(LayoutInflater inflater) {
        return new ActivityKimlikKartOnizleBinding(inflater.inflate(R.layout.activity_kimlik_kart_onizle, null));
    }
}
