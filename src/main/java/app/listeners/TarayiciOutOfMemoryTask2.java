/*
 * Runnable with the same fallback as TarayiciOutOfMemoryTask: outputBitmap is pointed at
 * originalBitmap, that bitmap goes into the preview, the error's stack trace is printed and
 * onImageLoaded runs.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.cpm.scanner.activity.TarayiciActivity;

// Another version of TarayiciOutOfMemoryTask
public final class TarayiciOutOfMemoryTask2 implements Runnable {
    public final TarayiciActivity activity;
    public final OutOfMemoryError error;

    public TarayiciOutOfMemoryTask2(TarayiciActivity activity, OutOfMemoryError error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void run() {
        Bitmap bitmap = activity.outputBitmap = activity.originalBitmap;
        activity.binding.previewImage.setImageBitmap(bitmap);
        error.printStackTrace();
        activity.onImageLoaded();
    }
}
