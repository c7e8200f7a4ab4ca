/*
 * Binds the scanner screen: the camera side (container, camera view, double-page view, side label,
 * capture overlay, type choice, capture button) plus, through the superclass, the crop panel, all
 * looked up in a single inflated tree.
 */
package com.cpm.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.documentscanner.scanpdf.R;

import com.wonderkiln.camerakit.CameraView;

/**
 * The views of activity_tarayici.xml: the camera, the capture controls, and the crop panel.
 */
public class ActivityTarayiciBinding extends CropPanelBinding {
    public final View cameraContainer;
    public final CameraView cameraView;
    public final View doublePageView;
    public final TextView sideLabel;
    public final View captureOverlay;
    public final RadioGroup typeGroup;
    public final Button btnCapture;
    public final View cropContainer;

    public ActivityTarayiciBinding(View root) {
        // super(root) runs the crop panel's lookups in this same tree and sets the inherited root,
        // so activity_tarayici must contain the crop panel's ids (for instance by including
        // crop_panel); any ids it lacks leave those inherited fields null.
        super(root);
        cameraContainer = root.findViewById(R.id.cameraContainer);
        cameraView = root.findViewById(R.id.cameraView);
        doublePageView = root.findViewById(R.id.doublePageView);
        sideLabel = root.findViewById(R.id.sideLabel);
        captureOverlay = root.findViewById(R.id.captureOverlay);
        typeGroup = root.findViewById(R.id.typeGroup);
        btnCapture = root.findViewById(R.id.btnCapture);
        cropContainer = root.findViewById(R.id.cropContainer);
    }

    /**
     * A static method, so it hides CropPanelBinding.inflate instead of overriding it; the type the
     * call is written against picks the layout.
     */
    public static ActivityTarayiciBinding inflate(LayoutInflater inflater) {
        return new ActivityTarayiciBinding(inflater.inflate(R.layout.activity_tarayici, null));
    }
}
