// Stand-in for the colour picker's dialog builder (a colour-picker library no registry here
// serves): a dialog with a row of colour swatches, an alpha slider and a bar showing the chosen
// colour.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Builds an alert dialog with a fixed row of eleven colour swatches in place of the library's
 * colour wheel, above an alpha slider and a bar showing the current colour. A tap on a swatch
 * keeps the slider's alpha. The positive button hands back that one colour, which is also the only
 * entry of allColors.
 */
public class ColorPickerDialogBuilder {
    private static final int[] COLORS = {Color.WHITE, Color.LTGRAY, Color.GRAY, Color.BLACK, Color.RED,
            0xFFFF9800, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA};
    private final AlertDialog.Builder builder;
    private int selected;
    private OnColorSelectedListener onSelected;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        selected = color;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        onSelected = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        builder.setPositiveButton(text, (dialog, which) -> listener.onClick(dialog, selected, new Integer[]{selected}));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        Context context = builder.getContext();
        int size = Math.round(32 * context.getResources().getDisplayMetrics().density);
        View chosen = new View(context);
        chosen.setBackgroundColor(selected);
        LinearLayout swatches = new LinearLayout(context);
        SeekBar alpha = new SeekBar(context);
        alpha.setMax(255);
        alpha.setProgress(Color.alpha(selected));
        alpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                selected = (progress << 24) | (selected & 0xFFFFFF);
                chosen.setBackgroundColor(selected);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        for (int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                selected = (alpha.getProgress() << 24) | (color & 0xFFFFFF);
                chosen.setBackgroundColor(selected);
                if (onSelected != null) {
                    onSelected.onColorSelected(selected);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, size, 1);
            params.setMargins(2, 2, 2, 2);
            swatches.addView(swatch, params);
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.DKGRAY);
        content.setPadding(2, 2, 2, 2);
        content.addView(chosen, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size));
        content.addView(swatches);
        content.addView(alpha);
        return builder.setView(content).create();
    }
}
