/*
 * Finds the back button and the scanner's frame in one inflated tree and keeps them in final
 * fields.
 */
package com.cpm.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.documentscanner.scanpdf.R;

/**
 * The views of activity_karekod_okuyucu.xml: the back button and the frame that holds the scanner.
 */
public class ActivityKarekodOkuyucuBinding {
    public final View root;
    public final Button btnBack;
    public final FrameLayout scannerFrame;

    /**
     * Public, so it can also wrap a root inflated elsewhere; both lookups search only under that
     * root.
     */
    public ActivityKarekodOkuyucuBinding(View root) {
        this.root = root;
        btnBack = root.findViewById(R.id.btnBack);
        scannerFrame = root.findViewById(R.id.scannerFrame);
    }

    public static ActivityKarekodOkuyucuBinding inflate(LayoutInflater inflater) {
        return new ActivityKarekodOkuyucuBinding(inflater.inflate(R.layout.activity_karekod_okuyucu, null));
    }
}
