// Stand-in for the colour picker's ColorPickerClickListener (a colour-picker library no registry
// here serves), under the short name the files use.
package c.f.a.g;

import android.content.DialogInterface;

public interface a_2 {

    /** The positive button was pressed with this colour chosen. */
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
