// Stand-in for the colour picker's OnColorSelectedListener (a colour-picker library no registry
// here serves).
package com.flask.colorpicker;

public interface OnColorSelectedListener {

    /** A colour was tapped. */
    void onColorSelected(int color);
}
