/*
 * Shows the activity's filtered bitmap in its preview image and then hides the progress indicator.
 */
package app.listeners;

import com.cpm.scanner.activity.FilterActivity;

public final class FilterImageUpdater implements Runnable {
  public final FilterActivity activity;

  public FilterImageUpdater(FilterActivity filterActivity) {
    this.activity = filterActivity;
  }

  @Override // java.lang.Runnable
  public final void run() {
    // This touches views, so the runnable has to run on the main thread.
    this.activity.binding.previewImage.setImageBitmap(this.activity.filteredBitmap);
    this.activity.hideProgress();
  }
}
