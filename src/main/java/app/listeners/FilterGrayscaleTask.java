/*
 * Computes a grayscale copy of the original bitmap into filteredBitmap, then posts follow-up work
 * to the UI thread with runOnUiThread. If memory runs out, a fallback task is posted first. The
 * apply task is posted in every case.
 */
package app.listeners;

import com.cpm.scanner.activity.FilterActivity;
import com.scanlibrary.ScanActivity;

public final class FilterGrayscaleTask implements Runnable {
    public final FilterActivity activity;

    public FilterGrayscaleTask(FilterActivity filterActivity) {
        this.activity = filterActivity;
    }

    @Override
    public final void run() {
        FilterActivity filterActivity = this.activity;
        try {
            filterActivity.filteredBitmap = ScanActivity.getGrayBitmap(filterActivity.originalBitmap);
        } catch (OutOfMemoryError e) {
            filterActivity.runOnUiThread(new FallbackBitmapTask(filterActivity, e));
        }
        filterActivity.runOnUiThread(new ApplyFilterRunnable(filterActivity));
    }
}
