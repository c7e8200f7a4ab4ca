package app.scanner.editor.toolbar;

import com.bumptech.glide.Glide;
import com.cpm.scanner.activity.BelgeDuzenleActivity;

/**
 * The pictures added from the gallery: a tap on one lays it on the page, its label deletes it.
 */
public class OverlayAdapter extends EditorListAdapter {

    public OverlayAdapter(BelgeDuzenleActivity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(ToolsAdapter.ToolViewHolder holder, int position) {
        Glide.with(activity).load(((BelgeDuzenleActivity) activity).imagePaths.get(position)).into(holder.icon);
        holder.icon.setOnClickListener(new ImageLoadClickListener(this, position));
        bindRow(holder, "Delete", false, new ImageDeleteClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return ((BelgeDuzenleActivity) activity).imagePaths.size();
    }
}
