/*
 * Shows whatever bitmap filteredBitmap holds at the moment this runs in the preview, then hides
 * the progress indicator.
 */
package app.listeners;

import com.cpm.scanner.activity.FilterActivity;

public final class FilterRefreshTask implements Runnable {
    public final FilterActivity activity;

    public FilterRefreshTask(FilterActivity filterActivity) {
        this.activity = filterActivity;
    }

    @Override
    public final void run() {
        FilterActivity filterActivity = this.activity;
        filterActivity.binding.previewImage.setImageBitmap(filterActivity.filteredBitmap);
        filterActivity.hideProgress();
    }
}
