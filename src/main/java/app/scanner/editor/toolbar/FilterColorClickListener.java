/*
 * Applies the color filter stored at this item's position in AppSettings.colorFilters to the
 * editor's source image on tap.
 */
package app.scanner.editor.toolbar;

import android.view.View;

import com.cpm.scanner.activity.BelgeDuzenleActivity;

import app.utils.AppSettings;

public final class FilterColorClickListener implements View.OnClickListener {
    public final FilterAdapter owner;
    public final int position;

    public FilterColorClickListener(FilterAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    /**
     * The position indexes AppSettings.colorFilters directly, so that array needs an entry for
     * every adapter item.
     */
    @Override
    public final void onClick(View view) {
        ((BelgeDuzenleActivity) owner.activity).binding.photoEditorView.getSource()
                .setColorFilter(AppSettings.colorFilters[position]);
    }
}
