/*
 * Handles a colour chosen in a picker dialog on the editing screen. It records the colour on the
 * activity and passes it to the editor's brush view when one exists. It also passes an opacity
 * derived from the colour's alpha. Last, it switches the tool panel so highlight shows as selected
 * and the erase panel is hidden.
 */
package app.listeners;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.cpm.scanner.activity.BelgeDuzenleActivity;
import com.documentscanner.scanpdf.R;
import com.flask.colorpicker.builder.ColorPickerClickListener;

import common.DialogUtils;

import ja.burhanrashid52.photoeditor.BrushDrawingView;
import ja.burhanrashid52.photoeditor.PhotoEditor;

public final class BrushColorListener implements ColorPickerClickListener {
    public final BelgeDuzenleActivity activity;

    public BrushColorListener(BelgeDuzenleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int color, Integer[] colors) {
        BelgeDuzenleActivity editActivity = this.activity;
        // Stored on the activity even when the editor has no brush view, so the choice is kept without a brush
        // view.
        editActivity.brushColor = color;
        BrushDrawingView brushView = editActivity.photoEditor.brushDrawingView;
        if (brushView != null) {
            brushView.setBrushColor(color);
        }

        PhotoEditor editor = editActivity.photoEditor;
        // Alpha comes from the picked colour itself. The cast below truncates, so alpha 128 gives
        // (int)(128 / 255.0 * 100) = (int)50.19 = 50.
        int alpha = Color.alpha(color);
        // brushDrawingView is read again here, so the null check covers the opacity step on its
        // own.
        BrushDrawingView opacityView = editor.brushDrawingView;
        if (opacityView != null) {
            // The opacity is a percentage of the colour's 0-255 alpha, e.g. alpha 255 gives 100.
            opacityView.setOpacity((int)((double)alpha / 255.0D * 100.0D));
        }

        // Highlight gets its selection icon and a black label, while the erase and draw labels
        // turn white, marking highlight as the active tool.
        editActivity.binding.highlightIcon.setImageResource(R.drawable.bic_highlight_selection);
        editActivity.binding.eraseIcon.setImageResource(R.drawable.bic_erase);
        DialogUtils.applyColor(editActivity, R.color.black, editActivity.binding.highlightText);
        DialogUtils.applyColor(editActivity, R.color.white, editActivity.binding.eraseText);
        DialogUtils.applyColor(editActivity, R.color.white, editActivity.binding.drawText);
        editActivity.binding.highlightPanel.setVisibility(View.VISIBLE);
        editActivity.binding.erasePanel.setVisibility(View.GONE);
    }
}
