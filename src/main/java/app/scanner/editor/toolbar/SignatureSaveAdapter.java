/*
 * Lists the files in the editor's signature folder, sorted by path. Glide shows each file, and the
 * labels number the signatures from 1. A tap decodes the file into a Bitmap and passes it to
 * placeSticker.
 */
package app.scanner.editor.toolbar;

import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;
import com.cpm.scanner.activity.BelgeDuzenleActivity;

import java.io.File;
import java.util.Arrays;

/**
 * The signatures saved by the signature dialog: a tap lays one on the page again.
 */
public class SignatureSaveAdapter extends EditorListAdapter {
    public final File[] signatures;

    public SignatureSaveAdapter(BelgeDuzenleActivity activity) {
        super(activity);
        File[] files = activity.signatureFolder().listFiles();
        // listFiles returns null when the folder is missing or cannot be read; the empty array
        // keeps getItemCount at zero in that case.
        signatures = files == null ? new File[0] : files;
        Arrays.sort(signatures);
    }

    @Override
    public void onBindViewHolder(ToolsAdapter.ToolViewHolder holder, int position) {
        String path = signatures[position].getPath();
        Glide.with(activity).load(path).into(holder.icon);
        bindRow(holder, "Signature " + (position + 1), false,
                v -> ((BelgeDuzenleActivity) activity).placeSticker(BitmapFactory.decodeFile(path)));
    }

    @Override
    public int getItemCount() {
        return signatures.length;
    }
}
