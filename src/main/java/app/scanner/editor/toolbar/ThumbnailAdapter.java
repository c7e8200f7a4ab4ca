/*
 * Builds a list of ToolItems for edit page, note and recognize text, with labels read from the
 * Resources it is given. Each item is shown as an icon and label in a thumbnail_list_item row. A
 * tap goes through ItemSelectClickListener with the row's position, and the Listener is the
 * owner's hook for the chosen ToolAction.
 */
package app.scanner.editor.toolbar;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.documentscanner.scanpdf.R;

import java.util.ArrayList;

import app.scanner.editor.model.ToolAction;
import app.scanner.editor.model.ToolItem;

/**
 * The preview's tool strip: the tools the app has for a page, each an icon and a label; a tap tells
 * the listener which.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The screen that owns the strip implements this; it receives the ToolAction of the tapped
     * row.
     */
    public interface Listener {
        void onItemSelected(ToolAction action);
    }

    public final Listener listener;
    /**
     * The list is filled in the constructor, and the order of the adds is the order of the rows.
     */
    public final ArrayList<ToolItem> items = new ArrayList<>();

    public ThumbnailAdapter(Listener listener, Resources res) {
        this.listener = listener;
        items.add(new ToolItem(R.drawable.edit, ToolAction.EDIT, res.getString(R.string.edit_page)));
        items.add(new ToolItem(R.drawable.note, ToolAction.NOTE, res.getString(R.string.note)));
        items.add(new ToolItem(R.drawable.ocr, ToolAction.OCR, res.getString(R.string.recognize_text)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is an empty anonymous subclass because RecyclerView.ViewHolder is abstract; the
        // views are looked up by id on each bind rather than held in fields.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.thumbnail_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView.findViewById(R.id.iv_toolIcon)).setImageResource(items.get(position).iconRes);
        ((TextView) holder.itemView.findViewById(R.id.txtIconName)).setText(items.get(position).title);
        holder.itemView.setOnClickListener(new ItemSelectClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
