/*
 * Runnable used after an OutOfMemoryError: it shows the original bitmap in the preview, prints the
 * error and still calls onImageLoaded.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.cpm.scanner.activity.TarayiciActivity;

// Runnable to load the original image to the ImageView in case of OutOfMemoryError
public final class TarayiciOutOfMemoryTask implements Runnable {
    public final TarayiciActivity activity;
    public final OutOfMemoryError error;

    public TarayiciOutOfMemoryTask(TarayiciActivity activity, OutOfMemoryError error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void run() {
        // outputBitmap is reassigned to originalBitmap, so any later read of outputBitmap gets the
        // original too.
        Bitmap bitmap = activity.outputBitmap = activity.originalBitmap;
        activity.binding.previewImage.setImageBitmap(bitmap);
        error.printStackTrace();
        activity.onImageLoaded();
    }
}
