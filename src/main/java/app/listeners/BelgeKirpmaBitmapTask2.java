/*
 * Runnable with the same body as BelgeKirpmaBitmapTask: it shows the activity's outputBitmap in
 * the preview image, then calls onImageLoaded.
 */
package app.listeners;

import com.cpm.scanner.activity.BelgeKirpmaActivity;

// Another version of BelgeKirpmaBitmapTask
public final class BelgeKirpmaBitmapTask2 implements Runnable {
    public final BelgeKirpmaActivity activity;

    public BelgeKirpmaBitmapTask2(BelgeKirpmaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.previewImage.setImageBitmap(activity.outputBitmap);
        activity.onImageLoaded();
    }
}
