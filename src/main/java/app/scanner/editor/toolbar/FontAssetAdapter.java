/*
 * Shows one row per asset font path, with the label "Aa" drawn in a Typeface loaded from that
 * path. The icon is hidden, the row at AppSettings.selectedFont is marked, and a tap passes the
 * position to FontClickListener.
 */
package app.scanner.editor.toolbar;

import android.graphics.Typeface;
import android.view.View;

import com.cpm.scanner.activity.BelgeDuzenleActivity;

import java.util.List;

import app.utils.AppSettings;

/**
 * The fonts of the app's assets for the text sticker, each shown in itself.
 */
public class FontAssetAdapter extends EditorListAdapter {
    public final List<String> fontPaths;

    public FontAssetAdapter(BelgeDuzenleActivity activity, List<String> fontPaths) {
        super(activity);
        this.fontPaths = fontPaths;
    }

    @Override
    public void onBindViewHolder(ToolsAdapter.ToolViewHolder holder, int position) {
        holder.icon.setVisibility(View.GONE);
        // The font file is read from the assets again each time the row is rebound.
        holder.label.setTypeface(Typeface.createFromAsset(activity.getAssets(), fontPaths.get(position)));
        bindRow(holder, "Aa", position == AppSettings.selectedFont, new FontClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return fontPaths.size();
    }
}
