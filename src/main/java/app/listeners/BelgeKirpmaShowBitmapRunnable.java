/*
 * Puts the activity's current filteredBitmap into the preview image and then calls
 * onFilterApplied. Because it touches views, the filter runnables post it with runOnUiThread.
 */
package app.listeners;

import com.cpm.scanner.activity.BelgeKirpmaActivity;

public final class BelgeKirpmaShowBitmapRunnable
implements Runnable {
   public final BelgeKirpmaActivity activity;

   public BelgeKirpmaShowBitmapRunnable(BelgeKirpmaActivity belgeKirpmaActivity) {
      this.activity = belgeKirpmaActivity;
   }

   @Override
   public final void run() {
      BelgeKirpmaActivity activity = this.activity;
      activity.binding.previewImage.setImageBitmap(activity.filteredBitmap);
      activity.onFilterApplied();
   }
}
