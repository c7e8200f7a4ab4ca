/*
 * Shows the activity's preview bitmap in its preview image and hides the progress indicator; it
 * touches views, so it must run on the main thread.
 */
package app.listeners;

import com.cpm.scanner.activity.TarayiciActivity;

public final class TarayiciImageUpdater implements Runnable {
  public final TarayiciActivity activity;

  public TarayiciImageUpdater(TarayiciActivity tarayiciActivity) {
    this.activity = tarayiciActivity;
  }

  @Override
  public final void run() {
    this.activity.binding.previewImage.setImageBitmap(this.activity.previewBitmap);
    this.activity.hideProgress();
  }
}
