/*
 * Binds each DocumentItem to a document_list_item row, showing the name and date as text. The
 * picture is the folder drawable when thumbnail is the empty string; otherwise Glide loads the
 * thumbnail path. Each bind gives the row and its more button new listeners that carry this
 * adapter and the row's position, so a tap can reach both the owning fragment and the list. The
 * screen's refresh replaces the public documents field and then calls notifyDataSetChanged, which
 * rebinds the rows.
 */
package app.scanner.editor.toolbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.documentscanner.scanpdf.R;

import java.util.ArrayList;

import app.scanner.editor.model.DocumentItem;
import app.settings.ScanActivity2;

/**
 * The rows of the documents list: a document's cover (a folder has none), name and date; a tap opens
 * it, its "More" button opens the sheet of actions on it.
 */
public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder> {
    /**
     * This field is not final because ScanActivity2's refresh replaces it with a fresh copy of the
     * query result instead of editing the list in place.
     */
    public ArrayList<DocumentItem> documents;
    public final ScanActivity2 fragment;

    public DocumentAdapter(ScanActivity2 fragment, ArrayList<DocumentItem> documents) {
        this.fragment = fragment;
        this.documents = documents;
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DocumentViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.document_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {
        DocumentItem document = documents.get(position);
        holder.nameText.setText(document.name);
        holder.dateText.setText(document.date);
        // Putting the literal first means a null thumbnail does not throw here; it falls to the
        // Glide branch instead.
        if ("".equals(document.thumbnail)) {
            holder.coverImage.setImageResource(R.drawable.folder);
        } else {
            // Glide is tied to the fragment's activity, and requireActivity throws when the
            // fragment is not attached.
            Glide.with(fragment.requireActivity()).load(document.thumbnail).into(holder.coverImage);
        }
        // Both listeners keep the position given at bind time, so after documents changes the rows
        // must be rebound before taps match the new items.
        holder.itemView.setOnClickListener(new GroupItemOpenClickListener(this, position));
        holder.moreButton.setOnClickListener(new GroupItemMenuClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    public static class DocumentViewHolder extends RecyclerView.ViewHolder {
        public final ImageView coverImage;
        public final TextView nameText;
        public final TextView dateText;
        public final View moreButton;

        public DocumentViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
            nameText = itemView.findViewById(R.id.tv_name);
            dateText = itemView.findViewById(R.id.tv_date);
            moreButton = itemView.findViewById(R.id.tv_more);
        }
    }
}
