// Stand-in for the colour seek bar (com.divyanshu.colorseekbar, an AAR no registry here serves): a
// bar over the hues, from red round to red, that reports the colour under its thumb.
package com.divyanshu.colorseekbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class ColorSeekBar extends SeekBar {

    public interface OnColorChangeListener {
        void onColorChangeListener(int color);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(360);
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = colorAt(i * 60);
        }
        setProgressDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, hues));
    }

    private static int colorAt(int progress) {
        return Color.HSVToColor(new float[]{progress % 360, 1, 1});
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                listener.onColorChangeListener(colorAt(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }
}
