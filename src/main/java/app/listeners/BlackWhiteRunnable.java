/*
 * Builds a black-and-white copy of the scanner activity's original bitmap off the UI thread, then
 * posts the step that shows the filtered bitmap back to the UI thread.
 */
package app.listeners;

import com.cpm.scanner.activity.TarayiciActivity;
import com.scanlibrary.ScanActivity;

public final class BlackWhiteRunnable implements Runnable {
    public final TarayiciActivity activity;

    public BlackWhiteRunnable(TarayiciActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            this.activity.filteredBitmap = ScanActivity.getBWBitmap(this.activity.originalBitmap);
        } catch (OutOfMemoryError e) {
            this.activity.runOnUiThread(new RestoreBrowserBitmapRunnable(this.activity, e));
        }
        // This post comes after the catch, so it runs whether or not the filter succeeded.
        this.activity.runOnUiThread(new ShowBitmapRunnable(this.activity));
    }
}
