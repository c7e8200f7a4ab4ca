/*
 * Applies the color picked in the color picker dialog to the card preview. It stores the color as
 * backgroundColor and paints both the front and back layouts with it. The array of all colors is
 * ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.cpm.scanner.activity.KimlikKartOnizleActivity;
import com.flask.colorpicker.builder.ColorPickerClickListener;

public final class KimlikColorPickListener implements ColorPickerClickListener {
    public final KimlikKartOnizleActivity activity;

    public KimlikColorPickListener(KimlikKartOnizleActivity kimlikKartOnizleActivity) {
        this.activity = kimlikKartOnizleActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i, Integer[] allColors) {
        KimlikKartOnizleActivity kimlikKartOnizleActivity = this.activity;
        // i is a color int, so it is passed unchanged to both setBackgroundColor calls.
        kimlikKartOnizleActivity.backgroundColor = i;
        kimlikKartOnizleActivity.binding.frontLayout.setBackgroundColor(i);
        kimlikKartOnizleActivity.binding.backLayout.setBackgroundColor(i);
    }
}
