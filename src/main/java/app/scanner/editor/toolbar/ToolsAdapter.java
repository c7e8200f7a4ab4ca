/*
 * Supplies the editor's toolbar. The constructor fills a fixed list of nine tools, each with an
 * icon, a ToolAction and a localized title. Each bound row gets a ToolbarClickListener holding its
 * position, and the order of the add calls is the order on screen.
 */
package app.scanner.editor.toolbar;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.scanner.editor.model.ToolAction;
import app.scanner.editor.model.ToolItem;

import com.documentscanner.scanpdf.R;

import java.util.ArrayList;

public class ToolsAdapter extends RecyclerView.Adapter{

    /**
     * Filled once in the constructor; its order fixes each tool's position, and that position is
     * what ToolbarClickListener receives.
     */
    public ArrayList<ToolItem> tools = new ArrayList<>();


    /**
     * Kept on the adapter; ToolbarClickListener receives the adapter itself, not this listener.
     */
    public ToolListener listener;
    public interface ToolListener{
    }

    /**
     * Titles are resolved from res when the adapter is built, so a language change after that does
     * not update existing titles.
     */
    public ToolsAdapter(ToolListener listener, Resources res) {
        this.listener = listener;

        tools.add(new ToolItem(R.drawable.ic_color_filter, ToolAction.COLORFILTER, res.getString(R.string.colorFilter)));
        tools.add(new ToolItem(R.drawable.ic_adjust, ToolAction.ADJUST, res.getString(R.string.adjust)));
        tools.add(new ToolItem(R.drawable.ic_highlight_edit, ToolAction.HIGHLIGHT, res.getString(R.string.highlight)));
        tools.add(new ToolItem(R.drawable.ic_picture, ToolAction.PICTURE, res.getString(R.string.photo)));
        tools.add(new ToolItem(R.drawable.ic_sign, ToolAction.SIGNATURE, res.getString(R.string.signature)));
        tools.add(new ToolItem(R.drawable.ic_watermark, ToolAction.WATERMARK, res.getString(R.string.watermark)));
        tools.add(new ToolItem(R.drawable.ic_text, ToolAction.TEXT, res.getString(R.string.text)));
        tools.add(new ToolItem(R.drawable.ic_overlay, ToolAction.OVERLAY, res.getString(R.string.overlay)));
        tools.add(new ToolItem(R.drawable.ic_color_effect, ToolAction.COLOREFFECT, res.getString(R.string.colorEffect)));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ToolViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.araclar_duzenle_list_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ToolViewHolder toolViewHolder = (ToolViewHolder) holder;

        toolViewHolder.icon.setImageResource(tools.get(position).iconRes);
        toolViewHolder.label.setText(tools.get(position).title);

        // A new listener is created on each bind, so a recycled holder reports the position it is
        // now showing.
        toolViewHolder.itemView.setOnClickListener(new ToolbarClickListener(this, position));
    }


    @Override
    public int getItemCount() {
        return tools.size();
    }

    /**
     * Looks up the icon and label views once per inflated row, so binding does not repeat
     * findViewById.
     */
    public static class ToolViewHolder extends RecyclerView.ViewHolder{

        public ImageView icon;
        public TextView label;
        public ToolViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_toolIcon);
            label = itemView.findViewById(R.id.txtIconName);
        }
    }
}
