/*
 * Handles an OutOfMemoryError during filtering by falling back to the unfiltered image.
 * filteredBitmap is pointed at originalBitmap and that image is shown in the preview. The stack
 * trace is printed and the progress indicator hidden.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.cpm.scanner.activity.FilterActivity;

public final class FilterOriginalRestoreTask implements Runnable {
    public final FilterActivity activity;
    public final OutOfMemoryError error;

    public FilterOriginalRestoreTask(FilterActivity filterActivity, OutOfMemoryError outOfMemoryError) {
        this.activity = filterActivity;
        this.error = outOfMemoryError;
    }

    @Override
    public final void run() {
        FilterActivity filterActivity = this.activity;
        OutOfMemoryError outOfMemoryError = this.error;
        Bitmap bitmap = filterActivity.originalBitmap;
        // The two fields now share one Bitmap object, not separate copies.
        filterActivity.filteredBitmap = bitmap;
        filterActivity.binding.previewImage.setImageBitmap(bitmap);
        outOfMemoryError.printStackTrace();
        filterActivity.hideProgress();
    }
}
