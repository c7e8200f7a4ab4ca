/*
 * Runnable that sets the activity's outputBitmap into the preview and then calls onImageLoaded, so
 * the callback runs with the image already set.
 */
package app.listeners;

import com.cpm.scanner.activity.TarayiciActivity;

// Shows the output bitmap in the preview
public final class TarayiciRefreshListener implements Runnable {
    public final TarayiciActivity activity;

    public TarayiciRefreshListener(TarayiciActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.previewImage.setImageBitmap(activity.outputBitmap);
        activity.onImageLoaded();
    }
}
