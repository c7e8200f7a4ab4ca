/*
 * Runnable for the case where building the output bitmap ran out of memory: it shows the original
 * bitmap instead, prints the error and still calls onImageLoaded.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.cpm.scanner.activity.BelgeKirpmaActivity;

public final class BelgeKirpmaOutOfMemoryTask implements Runnable {
    public final BelgeKirpmaActivity activity;
    public final OutOfMemoryError error;

    public BelgeKirpmaOutOfMemoryTask(BelgeKirpmaActivity belgeKirpmaActivity, OutOfMemoryError outOfMemoryError) {
        this.activity = belgeKirpmaActivity;
        this.error = outOfMemoryError;
    }

    @Override
    public final void run() {
        // Fall back to the original bitmap
        Bitmap bitmap = activity.outputBitmap = activity.originalBitmap;
        // outputBitmap now refers to originalBitmap, so any later read of outputBitmap gets the
        // original as well.
        activity.binding.previewImage.setImageBitmap(bitmap);
        error.printStackTrace();
        activity.onImageLoaded();
    }
}
