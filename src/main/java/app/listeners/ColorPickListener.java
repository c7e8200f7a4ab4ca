/*
 * Stores the colour picked on a seek bar as the edit activity's tint and applies it to the tint
 * target view at once.
 */
package app.listeners;

import com.cpm.scanner.activity.BelgeDuzenleActivity;
import com.divyanshu.colorseekbar.ColorSeekBar;

public final class ColorPickListener implements ColorSeekBar.OnColorChangeListener {
    public final BelgeDuzenleActivity activity;

    public ColorPickListener(BelgeDuzenleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorChangeListener(int i) {
        this.activity.tintColor = i;
        // The call goes through the static activity instance, but the target view comes from this
        // listener's own activity binding.
        BelgeDuzenleActivity instance = BelgeDuzenleActivity.instance;
        instance.applyTint(i, instance, this.activity.binding.tintTarget);
    }
}
