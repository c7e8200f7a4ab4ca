/*
 * UI-thread recovery step for a filter that ran out of memory. It makes the unfiltered
 * originalBitmap the filteredBitmap and shows it, prints the error's stack trace, then calls
 * onFilterApplied.
 */
package app.listeners;

public final class FallbackBitmapTask implements java.lang.Runnable {
    public final com.cpm.scanner.activity.FilterActivity activity;
    public final java.lang.OutOfMemoryError error;

    public FallbackBitmapTask(com.cpm.scanner.activity.FilterActivity activity, java.lang.OutOfMemoryError error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void run() {
        com.cpm.scanner.activity.FilterActivity filterActivity = this.activity;
        java.lang.OutOfMemoryError memoryError = this.error;
        // This assignment copies a reference, so filteredBitmap, the preview and originalBitmap
        // all end up pointing at the same Bitmap object.
        android.graphics.Bitmap bitmap = filterActivity.filteredBitmap = filterActivity.originalBitmap;
        filterActivity.binding.previewImage.setImageBitmap(bitmap);
        memoryError.printStackTrace();
        filterActivity.onFilterApplied();
    }
}
