/*
 * Inflates the note layout and keeps its root and its RichEditor in final fields.
 */
package com.cpm.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.documentscanner.scanpdf.R;

import jp.wasabeef.richeditor.RichEditor;

public final class ActivityMulahazaBinding {
    public final View root;
    public final RichEditor editor;

    private ActivityMulahazaBinding(View root) {
        this.root = root;
        // A null result means the layout has no editor id.
        this.editor = root.findViewById(R.id.editor);
    }

    public static ActivityMulahazaBinding inflate(LayoutInflater inflater) {
        return new ActivityMulahazaBinding(inflater.inflate(R.layout.activity_mulahaza, null));
    }
}
