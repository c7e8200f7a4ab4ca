/*
 * UI-thread fallback after a filter runs out of memory on the crop screen: the original bitmap
 * becomes the filtered one and is shown, the stack trace is printed, and onFilterApplied is
 * called.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.cpm.scanner.activity.BelgeKirpmaActivity;

public final class RestoreBitmapOnOomRunnable
implements Runnable {
   public final BelgeKirpmaActivity activity;
   public final OutOfMemoryError error;

   public RestoreBitmapOnOomRunnable(BelgeKirpmaActivity belgeKirpmaActivity, OutOfMemoryError outOfMemoryError) {
      this.activity = belgeKirpmaActivity;
      this.error = outOfMemoryError;
   }

   @Override
   public final void run() {
      BelgeKirpmaActivity activity = this.activity;
      OutOfMemoryError error = this.error;
      // Both fields then reference the same unfiltered bitmap.
      Bitmap bitmap = activity.filteredBitmap = activity.originalBitmap;
      activity.binding.previewImage.setImageBitmap(bitmap);
      error.printStackTrace();
      activity.onFilterApplied();
   }
}
