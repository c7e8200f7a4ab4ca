/*
 * Background job that builds a black-and-white version of the activity's originalBitmap into
 * filteredBitmap, then posts a refresh task to the UI thread.
 */
package app.listeners;

import java.util.Objects;

public final class BwFilterTask implements java.lang.Runnable {
    public final com.cpm.scanner.activity.FilterActivity activity;

    public BwFilterTask(com.cpm.scanner.activity.FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        com.cpm.scanner.activity.FilterActivity filterActivity = this.activity;
        Objects.requireNonNull(filterActivity);

        try {
            filterActivity.filteredBitmap = com.scanlibrary.ScanActivity.getBWBitmap(filterActivity.originalBitmap);
        } catch (java.lang.OutOfMemoryError error) {
            filterActivity.runOnUiThread(new FilterOriginalRestoreTask(filterActivity, error));
        }

        filterActivity.runOnUiThread(new FilterRefreshTask(filterActivity));
    }
}
