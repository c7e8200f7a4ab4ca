// Stand-in for the colour picker's ColorPickerClickListener (a colour-picker library no registry
// here serves).
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {

    /** The positive button was pressed with this colour chosen. */
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
