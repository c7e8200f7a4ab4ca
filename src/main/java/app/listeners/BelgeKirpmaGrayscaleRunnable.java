/*
 * Runs the grayscale filter off the UI thread: it converts originalBitmap into the activity's
 * filteredBitmap, then posts the preview update back to the UI thread.
 */
package app.listeners;

import com.cpm.scanner.activity.BelgeKirpmaActivity;
import com.scanlibrary.ScanActivity;

public final class BelgeKirpmaGrayscaleRunnable
implements Runnable {
   public final BelgeKirpmaActivity activity;

   public BelgeKirpmaGrayscaleRunnable(BelgeKirpmaActivity belgeKirpmaActivity) {
      this.activity = belgeKirpmaActivity;
   }

   @Override
   public final void run() {
      BelgeKirpmaActivity activity = this.activity;
      try {
         activity.filteredBitmap = ScanActivity.getGrayBitmap(activity.originalBitmap);
      } catch (OutOfMemoryError e) {
         activity.runOnUiThread(new RestoreBitmapFallbackRunnable(activity, e));
      }
      activity.runOnUiThread(new BelgeKirpmaShowBitmapRunnable(activity));
   }
}
