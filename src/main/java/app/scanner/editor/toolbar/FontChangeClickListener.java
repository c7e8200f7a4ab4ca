/*
 * Switches the editor's text field to the font resource at the tapped position. It records the
 * choice on the activity and in AppSettings.selectedFontStyle, then refreshes the adapter.
 */
package app.scanner.editor.toolbar;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.cpm.scanner.activity.BelgeDuzenleActivity;

import app.utils.AppSettings;

public final class FontChangeClickListener implements View.OnClickListener {
    public final FontStyleAdapter owner;
    public final int position;

    public FontChangeClickListener(FontStyleAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BelgeDuzenleActivity activity = (BelgeDuzenleActivity) owner.activity;
        // The chained assignment saves the resource id on the activity and reuses the same id for
        // the typeface lookup.
        int fontRes = activity.selectedFontRes = owner.fonts.get(position).intValue();
        activity.binding.edit_text.setTypeface(ResourcesCompat.getFont(activity, fontRes));
        AppSettings.selectedFontStyle = position;
        owner.notifyDataSetChanged();
    }
}
