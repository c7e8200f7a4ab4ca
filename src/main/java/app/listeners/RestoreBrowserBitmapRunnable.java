/*
 * UI-thread fallback after the scanner's magic-color filter runs out of memory. It shows
 * originalBitmap as the filtered result, prints the error's stack trace and calls onFilterApplied.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.cpm.scanner.activity.TarayiciActivity;

public final class RestoreBrowserBitmapRunnable
implements Runnable {
   public final TarayiciActivity activity;
   public final OutOfMemoryError error;

   public RestoreBrowserBitmapRunnable(TarayiciActivity tarayiciActivity, OutOfMemoryError outOfMemoryError) {
      this.activity = tarayiciActivity;
      this.error = outOfMemoryError;
   }

   @Override
   public final void run() {
      TarayiciActivity activity = this.activity;
      OutOfMemoryError error = this.error;
      // With both fields sharing one bitmap, the preview keeps an image instead of a missing
      // result.
      Bitmap bitmap = activity.filteredBitmap = activity.originalBitmap;
      activity.binding.previewImage.setImageBitmap(bitmap);
      error.printStackTrace();
      activity.onFilterApplied();
   }
}
