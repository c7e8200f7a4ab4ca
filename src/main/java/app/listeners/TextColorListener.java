package app.listeners;

import com.cpm.scanner.activity.BelgeDuzenleActivity;
import com.divyanshu.colorseekbar.ColorSeekBar;

/**
 * Colour callback that tints only the preview text; the colour is not stored anywhere.
 */
public final class TextColorListener implements ColorSeekBar.a_2 {
    public final BelgeDuzenleActivity activity;

    public TextColorListener(BelgeDuzenleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int i) {
        this.activity.binding.edit_text.setTextColor(i);
    }
}
