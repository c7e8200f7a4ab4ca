/*
 * UI-thread step that shows the scanner activity's filtered bitmap in the preview image and then
 * tells the activity that a filter has been applied.
 */
package app.listeners;

import com.cpm.scanner.activity.TarayiciActivity;

public final class ShowBitmapRunnable implements Runnable {
    public final TarayiciActivity activity;

    public ShowBitmapRunnable(TarayiciActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.binding.previewImage.setImageBitmap(this.activity.filteredBitmap);
        this.activity.onFilterApplied();
    }
}
