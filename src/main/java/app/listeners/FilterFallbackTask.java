/*
 * Recovery step after an OutOfMemoryError while filtering. It resets the filtered image to the
 * original bitmap and shows it in the preview. It then prints the error's stack trace and hides
 * the progress indicator.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.cpm.scanner.activity.FilterActivity;

public final class FilterFallbackTask implements Runnable {
    public final FilterActivity activity;
    public final OutOfMemoryError error;

    public FilterFallbackTask(FilterActivity filterActivity, OutOfMemoryError outOfMemoryError) {
        this.activity = filterActivity;
        this.error = outOfMemoryError;
    }

    @Override
    public final void run() {
        FilterActivity filterActivity = this.activity;
        OutOfMemoryError outOfMemoryError = this.error;
        Bitmap bitmap = filterActivity.originalBitmap;
        // After this, both fields refer to the same Bitmap object, so a change made through one is
        // seen through the other.
        filterActivity.filteredBitmap = bitmap;
        filterActivity.binding.previewImage.setImageBitmap(bitmap);
        outOfMemoryError.printStackTrace();
        filterActivity.hideProgress();
    }
}
