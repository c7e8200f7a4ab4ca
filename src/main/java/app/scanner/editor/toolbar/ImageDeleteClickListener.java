/*
 * Removes a picture from the editor's list. It deletes the file if it exists, drops the path from
 * the activity's imagePaths, refreshes the image adapter, and switches to the empty layout when no
 * pictures remain.
 */
package app.scanner.editor.toolbar;

import android.view.View;

import com.cpm.scanner.activity.BelgeDuzenleActivity;

import java.io.File;

public final class ImageDeleteClickListener implements View.OnClickListener {
    public final OverlayAdapter owner;
    public final int position;

    public ImageDeleteClickListener(OverlayAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BelgeDuzenleActivity activity = (BelgeDuzenleActivity) owner.activity;
        File file = new File(activity.imagePaths.get(position));
        if (file.exists()) {
            // The boolean result of delete is not checked, so the path is removed from the list
            // either way.
            file.delete();
        }
        // remove(int) removes by index, so position must still match the list; each removal shifts
        // later entries down by one until the adapter rebinds.
        activity.imagePaths.remove(position);
        activity.imageAdapter.notifyDataSetChanged();
        // Show the empty state once the last image is gone
        if (activity.imagePaths.size() == 0) {
            activity.binding.imageRecycler.setVisibility(View.GONE);
            activity.binding.emptyImagesLayout.setVisibility(View.VISIBLE);
        }
    }
}
