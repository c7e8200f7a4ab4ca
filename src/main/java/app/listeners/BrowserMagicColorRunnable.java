/*
 * Applies the magic-color filter for the scanner screen off the UI thread. It stores the result in
 * filteredBitmap and posts the preview refresh to the UI thread.
 */
package app.listeners;

import com.cpm.scanner.activity.TarayiciActivity;
import com.scanlibrary.ScanActivity;

public final class BrowserMagicColorRunnable
implements Runnable {
   public final TarayiciActivity activity;

   public BrowserMagicColorRunnable(TarayiciActivity tarayiciActivity) {
      this.activity = tarayiciActivity;
   }

   @Override
   public final void run() {
      TarayiciActivity activity = this.activity;
      try {
         activity.filteredBitmap = ScanActivity.getMagicColorBitmap(activity.originalBitmap);
      } catch (OutOfMemoryError e) {
         activity.runOnUiThread(new RestoreBrowserBitmapRunnable(activity, e));
      }
      activity.runOnUiThread(new ShowBitmapRunnable(activity));
   }
}
