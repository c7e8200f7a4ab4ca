/*
 * Runs the black-and-white filter off the UI thread: it converts the activity's originalBitmap
 * into filteredBitmap, then posts the preview update back to the UI thread.
 */
package app.listeners;

import com.cpm.scanner.activity.BelgeKirpmaActivity;
import com.scanlibrary.ScanActivity;

public final class BelgeKirpmaBlackWhiteRunnable
implements Runnable {
   public final BelgeKirpmaActivity activity;

   public BelgeKirpmaBlackWhiteRunnable(BelgeKirpmaActivity belgeKirpmaActivity) {
      this.activity = belgeKirpmaActivity;
   }

   @Override
   public final void run() {
      BelgeKirpmaActivity activity = this.activity;
      try {
         activity.filteredBitmap = ScanActivity.getBWBitmap(activity.originalBitmap);
      } catch (OutOfMemoryError e) {
         activity.runOnUiThread(new RestoreBitmapOnOomRunnable(activity, e));
      }
      activity.runOnUiThread(new BelgeKirpmaShowBitmapRunnable(activity));
   }
}
