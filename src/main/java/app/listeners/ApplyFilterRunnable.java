/*
 * Runnable that shows the activity's filteredBitmap in its preview image and then calls
 * onFilterApplied, in that order, on whichever thread runs it.
 */
package app.listeners;

public final class ApplyFilterRunnable implements java.lang.Runnable {
    public final com.cpm.scanner.activity.FilterActivity activity;

    public ApplyFilterRunnable(com.cpm.scanner.activity.FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.binding.previewImage.setImageBitmap(this.activity.filteredBitmap);
        this.activity.onFilterApplied();
    }
}
