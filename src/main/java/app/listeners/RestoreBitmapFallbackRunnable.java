/*
 * UI-thread fallback after a failed grayscale conversion: it makes originalBitmap the
 * filteredBitmap, shows it in the preview, logs the error's stack trace and calls onFilterApplied.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.cpm.scanner.activity.BelgeKirpmaActivity;

public final class RestoreBitmapFallbackRunnable
implements Runnable {
   public final BelgeKirpmaActivity activity;
   public final OutOfMemoryError error;

   public RestoreBitmapFallbackRunnable(BelgeKirpmaActivity belgeKirpmaActivity, OutOfMemoryError outOfMemoryError) {
      this.activity = belgeKirpmaActivity;
      this.error = outOfMemoryError;
   }

   @Override
   public final void run() {
      BelgeKirpmaActivity activity = this.activity;
      OutOfMemoryError error = this.error;
      // Reusing the original bitmap means the preview shows the unfiltered image rather than
      // nothing.
      Bitmap bitmap = activity.filteredBitmap = activity.originalBitmap;
      activity.binding.previewImage.setImageBitmap(bitmap);
      error.printStackTrace();
      activity.onFilterApplied();
   }
}
