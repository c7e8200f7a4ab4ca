/*
 * Lists the colour effects by name. Each row's picture comes from passing the row position and one
 * shared page thumbnail to the editor's effects.apply. The row whose position equals
 * AppSettings.selectedEffect is highlighted, and a tap hands the position to EffectClickListener.
 */
package app.scanner.editor.toolbar;

import android.graphics.Bitmap;

import com.cpm.scanner.activity.BelgeDuzenleActivity;

import java.util.List;

import app.utils.AppSettings;

/**
 * The colour effects: the page as it is, then each of the eleven effects on it.
 */
public class EffectThumbnailAdapter extends EditorListAdapter {
    public final List<String> names;
    /**
     * The thumbnail is built once, when the adapter is created, so each bind filters a
     * 64-pixel-wide copy rather than the full page.
     */
    private final Bitmap thumbnail = pageThumbnail();

    public EffectThumbnailAdapter(BelgeDuzenleActivity activity, List<String> names) {
        super(activity);
        this.names = names;
    }

    @Override
    public void onBindViewHolder(ToolsAdapter.ToolViewHolder holder, int position) {
        holder.icon.setImageBitmap(((BelgeDuzenleActivity) activity).effects.apply(activity, position, thumbnail));
        bindRow(holder, names.get(position), position == AppSettings.selectedEffect, new EffectClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
