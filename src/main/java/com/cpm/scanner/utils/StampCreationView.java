package com.cpm.scanner.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text of the watermark stamp being made.
 */
public class StampCreationView extends EditText {

    public StampCreationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts a new stamp. */
    public void resetStamp() {
        setText("");
    }
}
