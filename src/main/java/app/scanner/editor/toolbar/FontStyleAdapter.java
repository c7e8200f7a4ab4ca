/*
 * Uses the same rows as the asset fonts, but each entry is a font resource id resolved through
 * ResourcesCompat.getFont. The label "Aa" is drawn in that face, the row at
 * AppSettings.selectedFontStyle is marked, and a tap passes the position to
 * FontChangeClickListener.
 */
package app.scanner.editor.toolbar;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.cpm.scanner.activity.BelgeDuzenleActivity;

import java.util.List;

import app.utils.AppSettings;

/**
 * The fonts of the app's resources for the text being typed, each shown in itself.
 */
public class FontStyleAdapter extends EditorListAdapter {
    public final List<Integer> fonts;

    public FontStyleAdapter(BelgeDuzenleActivity activity, List<Integer> fonts) {
        super(activity);
        this.fonts = fonts;
    }

    @Override
    public void onBindViewHolder(ToolsAdapter.ToolViewHolder holder, int position) {
        holder.icon.setVisibility(View.GONE);
        // The list holds resource ids rather than asset paths; each is resolved to a Typeface here
        // on every bind.
        holder.label.setTypeface(ResourcesCompat.getFont(activity, fonts.get(position)));
        bindRow(holder, "Aa", position == AppSettings.selectedFontStyle, new FontChangeClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }
}
