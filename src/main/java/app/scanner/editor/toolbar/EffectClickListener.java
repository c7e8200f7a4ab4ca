/*
 * Handles a tap on an effect thumbnail. It records the chosen index in the shared
 * AppSettings.selectedEffect, asks the adapter to rebind, and shows the matching effect in the
 * editor's photo view. Each effect is applied to AppSettings.previewBitmap, not to the image on
 * screen at the time. The owning adapter's activity must be a BelgeDuzenleActivity, because it is
 * cast to that type.
 */
package app.scanner.editor.toolbar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.cpm.scanner.activity.BelgeDuzenleActivity;

import app.utils.AppSettings;

public final class EffectClickListener implements View.OnClickListener {
    /**
     * Adapter that created this listener; it supplies the activity and is refreshed after each
     * selection.
     */
    public final EffectThumbnailAdapter owner;
    /**
     * Index of the tapped thumbnail, fixed when the listener is created at bind time.
     */
    public final int position;

    public EffectClickListener(EffectThumbnailAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Written before notifyDataSetChanged, so any bind that reads selectedEffect already sees
        // the new value.
        AppSettings.selectedEffect = position;
        owner.notifyDataSetChanged();
        Activity context = owner.activity;
        // Throws ClassCastException if the adapter was built with any other kind of activity.
        BelgeDuzenleActivity activity = (BelgeDuzenleActivity) context;
        ImageView source;
        Bitmap bitmap;
        // Position 0 restores the original preview bitmap
        switch (position) {
            case 0:
                source = activity.binding.photoEditorView.getSource();
                bitmap = AppSettings.previewBitmap;
                break;
            // Positions 1 to 11 map one-to-one onto applyEffect1 to applyEffect11; for example,
            // tapping position 3 shows applyEffect3(context, previewBitmap).
            case 1:
                source = activity.binding.photoEditorView.getSource();
                bitmap = activity.effects.applyEffect1(context, AppSettings.previewBitmap);
                break;
            case 2:
                source = activity.binding.photoEditorView.getSource();
                bitmap = activity.effects.applyEffect2(context, AppSettings.previewBitmap);
                break;
            case 3:
                source = activity.binding.photoEditorView.getSource();
                bitmap = activity.effects.applyEffect3(context, AppSettings.previewBitmap);
                break;
            case 4:
                source = activity.binding.photoEditorView.getSource();
                bitmap = activity.effects.applyEffect4(context, AppSettings.previewBitmap);
                break;
            case 5:
                source = activity.binding.photoEditorView.getSource();
                bitmap = activity.effects.applyEffect5(context, AppSettings.previewBitmap);
                break;
            case 6:
                source = activity.binding.photoEditorView.getSource();
                bitmap = activity.effects.applyEffect6(context, AppSettings.previewBitmap);
                break;
            case 7:
                source = activity.binding.photoEditorView.getSource();
                bitmap = activity.effects.applyEffect7(context, AppSettings.previewBitmap);
                break;
            case 8:
                source = activity.binding.photoEditorView.getSource();
                bitmap = activity.effects.applyEffect8(context, AppSettings.previewBitmap);
                break;
            case 9:
                source = activity.binding.photoEditorView.getSource();
                bitmap = activity.effects.applyEffect9(context, AppSettings.previewBitmap);
                break;
            case 10:
                source = activity.binding.photoEditorView.getSource();
                bitmap = activity.effects.applyEffect10(context, AppSettings.previewBitmap);
                break;
            case 11:
                source = activity.binding.photoEditorView.getSource();
                bitmap = activity.effects.applyEffect11(context, AppSettings.previewBitmap);
                break;
            // Positions above 11 leave the image unchanged, although selectedEffect and the
            // adapter refresh have already happened.
            default:
                return;
        }
        // Every case above sets both source and bitmap, which is why the default case has to
        // return before this line.
        source.setImageBitmap(bitmap);
    }
}
