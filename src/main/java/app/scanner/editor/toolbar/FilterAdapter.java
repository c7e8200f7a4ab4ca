/*
 * Shows one row per entry of AppSettings.colorFilters. Each row is the same small page copy,
 * tinted through ImageView.setColorFilter with that entry and labelled from NAMES. No row is
 * marked as chosen, and a tap passes the position to FilterColorClickListener.
 */
package app.scanner.editor.toolbar;

import android.graphics.Bitmap;

import com.cpm.scanner.activity.BelgeDuzenleActivity;

import app.utils.AppSettings;

/**
 * The colour filter presets of AppSettings.colorFilters, each shown on a small copy of the page.
 */
public class FilterAdapter extends EditorListAdapter {
    /**
     * The row count comes from colorFilters, but labels are read by position, so this array needs
     * at least as many entries as colorFilters.
     */
    private static final String[] NAMES = {"Original", "Gray", "Sepia", "Invert", "Contrast", "Warm", "Cool"};
    private final Bitmap thumbnail = pageThumbnail();

    public FilterAdapter(BelgeDuzenleActivity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(ToolsAdapter.ToolViewHolder holder, int position) {
        holder.icon.setImageBitmap(thumbnail);
        holder.icon.setColorFilter(AppSettings.colorFilters[position]);
        bindRow(holder, NAMES[position], false, new FilterColorClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return AppSettings.colorFilters.length;
    }
}
