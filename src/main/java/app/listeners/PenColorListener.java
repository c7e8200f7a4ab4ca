/*
 * Stores the colour picked on a seek bar as the edit activity's pen colour and passes it straight
 * to the drawing view, so new strokes use it.
 */
package app.listeners;

import com.cpm.scanner.activity.BelgeDuzenleActivity;
import com.divyanshu.colorseekbar.ColorSeekBar;

public final class PenColorListener implements ColorSeekBar.OnColorChangeListener {
    public final BelgeDuzenleActivity activity;

    public PenColorListener(BelgeDuzenleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorChangeListener(int i) {
        this.activity.penColor = i;
        this.activity.binding.drawingView.setPenColor(this.activity.penColor);
    }
}
