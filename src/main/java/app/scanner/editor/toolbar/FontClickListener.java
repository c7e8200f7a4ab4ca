/*
 * Loads a typeface from the asset path at the tapped position and stores it on the activity. It
 * then calls the activity's updateTextSticker, records the position in AppSettings.selectedFont
 * and refreshes the font list.
 */
package app.scanner.editor.toolbar;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.cpm.scanner.activity.BelgeDuzenleActivity;

import app.utils.AppSettings;

public final class FontClickListener implements View.OnClickListener {
    public final FontAssetAdapter owner;
    public final int position;

    public FontClickListener(FontAssetAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Log.d("font", "onClick: " + owner.fontPaths.get(position));
        AssetManager assets = owner.activity.getAssets();
        BelgeDuzenleActivity activity = (BelgeDuzenleActivity) owner.activity;
        // Typeface.createFromAsset throws if the path is not a readable font asset, and nothing
        // after this line runs in that case.
        activity.typeface = Typeface.createFromAsset(assets, owner.fontPaths.get(position));
        activity.updateTextSticker(activity.stickerText, activity, activity.binding.stickerView);
        AppSettings.selectedFont = position;
        owner.notifyDataSetChanged();
    }
}
