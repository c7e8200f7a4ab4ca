/*
 * Inflates the OCR layout and keeps its root and the result TextView in final fields.
 */
package com.cpm.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.documentscanner.scanpdf.R;

public final class ActivityOcrTextBinding {
    public final View root;
    public final TextView resultText;

    private ActivityOcrTextBinding(View root) {
        this.root = root;
        // A null result means the layout has no resultText id.
        this.resultText = root.findViewById(R.id.resultText);
    }

    public static ActivityOcrTextBinding inflate(LayoutInflater inflater) {
        return new ActivityOcrTextBinding(inflater.inflate(R.layout.activity_ocr_text, null));
    }
}
