/*
 * Applies the colour picked on a seek bar straight to the edit text's colour; unlike the pen and
 * tint pickers, it stores nothing on the activity.
 */
package app.listeners;

import com.cpm.scanner.activity.BelgeDuzenleActivity;
import com.divyanshu.colorseekbar.ColorSeekBar;

public final class TextColorListener implements ColorSeekBar.OnColorChangeListener {
    public final BelgeDuzenleActivity activity;

    public TextColorListener(BelgeDuzenleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorChangeListener(int i) {
        this.activity.binding.edit_text.setTextColor(i);
    }
}
