/*
 * Runnable that puts the activity's current outputBitmap into the preview image and then calls
 * onImageLoaded, so the callback runs with the image already set.
 */
package app.listeners;

import com.cpm.scanner.activity.BelgeKirpmaActivity;

// Runnable for loading bitmap to ImageView
public final class BelgeKirpmaBitmapTask implements Runnable {
    public final BelgeKirpmaActivity activity;

    public BelgeKirpmaBitmapTask(BelgeKirpmaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.previewImage.setImageBitmap(activity.outputBitmap);
        activity.onImageLoaded();
    }
}
