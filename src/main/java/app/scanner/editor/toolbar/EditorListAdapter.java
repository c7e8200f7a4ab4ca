package app.scanner.editor.toolbar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.documentscanner.scanpdf.R;

import app.utils.AppSettings;

/**
 * A list of the page editor's panels: rows of an icon and a label, as in the tool list.
 */
public abstract class EditorListAdapter extends RecyclerView.Adapter<ToolsAdapter.ToolViewHolder> {
    public final Activity activity;

    protected EditorListAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ToolsAdapter.ToolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ToolsAdapter.ToolViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.araclar_duzenle_list_item, parent, false));
    }

    /** Labels the row, marks it when it is the chosen one, and sets what a tap does. */
    protected void bindRow(ToolsAdapter.ToolViewHolder holder, String label, boolean chosen, View.OnClickListener tap) {
        holder.label.setText(label);
        holder.itemView.setBackgroundColor(chosen ? activity.getColor(R.color.light_bg_color) : 0);
        holder.itemView.setOnClickListener(tap);
    }

    /** A small copy of the page, for the rows' pictures. */
    protected static Bitmap pageThumbnail() {
        Bitmap page = AppSettings.previewBitmap;
        return Bitmap.createScaledBitmap(page, 64, Math.max(1, 64 * page.getHeight() / page.getWidth()), true);
    }
}
