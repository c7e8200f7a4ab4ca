package app.scanner.editor.toolbar;

import android.util.Pair;

import com.cpm.scanner.activity.BelgeDuzenleActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The overlays of the app's assets (name, label), laid over the whole page; the first takes the
 * overlay off.
 */
public class SignatureAdapter extends EditorListAdapter {
    public final List<Pair<String, String>> items = Arrays.asList(Pair.create("", "None"),
            Pair.create("overlays/warm.png", "Warm"), Pair.create("overlays/cool.png", "Cool"));

    public SignatureAdapter(BelgeDuzenleActivity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(ToolsAdapter.ToolViewHolder holder, int position) {
        holder.icon.setImageBitmap(position == 0 ? null : b.x.AppHelpers.loadAssetBitmap(activity, items.get(position).first));
        bindRow(holder, items.get(position).second, false, new PageThumbnailClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
