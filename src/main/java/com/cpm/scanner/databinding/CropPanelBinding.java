/*
 * Binds the crop and filter panel: the crop view, the preview image, the crop button, the filter
 * bar with its three filter buttons, and the done button, all found in one inflated tree and kept
 * in final fields.
 */
package com.cpm.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.documentscanner.scanpdf.R;

import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * The views of crop_panel.xml: the page in a crop view, then in a preview with the filters.
 */
public class CropPanelBinding {
    public final View root;
    public final CropImageView cropImageView;
    public final ImageView previewImage;
    public final Button btnCrop;
    public final View filterBar;
    public final Button btnGray;
    public final Button btnBlackWhite;
    public final Button btnMagic;
    public final Button btnDone;

    /**
     * Public so that ActivityTarayiciBinding can run the same lookups on its own tree; every
     * lookup searches only under root.
     */
    public CropPanelBinding(View root) {
        this.root = root;
        cropImageView = root.findViewById(R.id.cropImageView);
        previewImage = root.findViewById(R.id.previewImage);
        btnCrop = root.findViewById(R.id.btnCrop);
        filterBar = root.findViewById(R.id.filterBar);
        btnGray = root.findViewById(R.id.btnGray);
        btnBlackWhite = root.findViewById(R.id.btnBlackWhite);
        btnMagic = root.findViewById(R.id.btnMagic);
        btnDone = root.findViewById(R.id.btnDone);
    }

    /**
     * Inflates crop_panel on its own, unattached, for use outside the scanner screen.
     */
    public static CropPanelBinding inflate(LayoutInflater inflater) {
        return new CropPanelBinding(inflater.inflate(R.layout.crop_panel, null));
    }
}
