/*
 * Builds the saved-document preview on the UI thread once LoadPagesTask holds its state. It
 * attaches a pager adapter over the static pageList, jumps to currentPosition, sets the page
 * counter, registers a page-change listener tied to the task, and fills a horizontal thumbnail
 * strip.
 */
package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.cpm.scanner.activity.KayitliBelgeOnizleActivity;
import app.scanner.editor.toolbar.PreviewPagerAdapter;
import app.scanner.editor.toolbar.ThumbnailAdapter;

public final class SetupPreviewRunnable
implements Runnable {
   public final KayitliBelgeOnizleActivity.LoadPagesTask pageState;

   public SetupPreviewRunnable(KayitliBelgeOnizleActivity.LoadPagesTask loadPagesTask) {
      this.pageState = loadPagesTask;
   }

   @Override
   public final void run() {
      KayitliBelgeOnizleActivity.LoadPagesTask pageState = this.pageState;
      KayitliBelgeOnizleActivity activity = pageState.activity;
      activity.pagerAdapter = new PreviewPagerAdapter(activity, KayitliBelgeOnizleActivity.pageList);
      activity.binding.viewPager.setAdapter(activity.pagerAdapter);
      // The adapter must be attached before setCurrentItem, or the pager has no pages to move to.
      activity.binding.viewPager.setCurrentItem(activity.currentPosition);
      // Positions are zero-based, so with currentPosition 0 and 5 pages the counter reads "1 / 5".
      activity.binding.pageCounter.setText(String.format("%s / %s", activity.currentPosition + 1,
            KayitliBelgeOnizleActivity.pageList.size()));
      ViewPager viewPager = activity.binding.viewPager;
      // The listener receives the task rather than the activity, and it reaches the activity
      // through the task's activity field.
      viewPager.addOnPageChangeListener(new PreviewPageListener(pageState));
      // Fixed size tells RecyclerView that adapter changes do not alter the strip's own
      // dimensions.
      activity.binding.thumbnailList.setHasFixedSize(true);
      activity.binding.thumbnailList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
      ThumbnailAdapter thumbnailAdapter = activity.thumbnailAdapter = new ThumbnailAdapter(activity, activity.getResources());
      activity.binding.thumbnailList.setAdapter(thumbnailAdapter);
   }
}
