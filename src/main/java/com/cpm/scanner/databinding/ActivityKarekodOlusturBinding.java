/*
 * Finds the QR screen's kind spinner, input field, generate button and result image in one
 * inflated tree and keeps them in final fields for the screen to use.
 */
package com.cpm.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.documentscanner.scanpdf.R;

/**
 * The views of activity_karekod_olustur.xml: the kind, the content, the button and the code.
 */
public class ActivityKarekodOlusturBinding {
    public final View root;
    public final Spinner typeSpinner;
    public final EditText inputText;
    public final Button btnGenerate;
    public final ImageView qrImage;

    public ActivityKarekodOlusturBinding(View root) {
        this.root = root;
        typeSpinner = root.findViewById(R.id.typeSpinner);
        inputText = root.findViewById(R.id.inputText);
        btnGenerate = root.findViewById(R.id.btnGenerate);
        qrImage = root.findViewById(R.id.qrImage);
    }

    /**
     * No parent is given, so the root comes back unattached with its layout_ attributes unapplied;
     * the caller adds root to the screen.
     */
    public static ActivityKarekodOlusturBinding inflate(LayoutInflater inflater) {
        return new ActivityKarekodOlusturBinding(inflater.inflate(R.layout.activity_karekod_olustur, null));
    }
}
