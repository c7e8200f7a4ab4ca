/*
 * Deletes the page shown in the saved-document preview from the database and from the shared
 * static pageList. It then rebuilds the pager and refreshes the page counter, currentName and
 * AppSettings.currentFilePath. When only one page remains, the whole group is removed instead, the
 * open group screen is finished and the preview closes.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cpm.scanner.activity.GrupActivity;
import com.cpm.scanner.activity.KayitliBelgeOnizleActivity;

import app.scanner.editor.toolbar.PreviewPagerAdapter;
import app.utils.AppSettings;

public final class DeletePreviewPageListener
implements View.OnClickListener {
   public final KayitliBelgeOnizleActivity activity;
   public final Dialog dialog;

   public DeletePreviewPageListener(KayitliBelgeOnizleActivity kayitliBelgeOnizleActivity, Dialog dialog) {
      this.activity = kayitliBelgeOnizleActivity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      KayitliBelgeOnizleActivity activity = this.activity;
      Dialog dialog = this.dialog;
      if (KayitliBelgeOnizleActivity.pageList.size() == 1) {
         // Last page: the whole group is deleted
         activity.dbHelper.deleteGroup(activity.groupName);
         // GrupActivity.instance may be null when that screen is not open, hence the check before
         // finishing it.
         Activity groupActivity = GrupActivity.instance;
         if (groupActivity != null) {
            groupActivity.finish();
         }
         dialog.dismiss();
         activity.finish();
      } else {
         activity.dbHelper.deletePage(activity.groupName, activity.currentName);
         int position = activity.currentPosition;
         ViewPager viewPager;
         int newPosition;
         // Deleting the first page makes the page at index 1 the group's cover, so it is read
         // before removal. The pager then stays on index 0, which now holds that page. Example:
         // with 3 pages, deleting index 0 shows the old second page and the counter reads "1 / 2".
         if (position == 0) {
            activity.dbHelper.updateGroupFirstImage(activity.groupName, KayitliBelgeOnizleActivity.pageList.get(position + 1).imagePath);
            // The adapter is detached before the list shrinks, and a new adapter over the
            // shortened list is attached afterwards.
            activity.binding.viewPager.setAdapter(null);
            KayitliBelgeOnizleActivity.pageList.remove(activity.currentPosition);
            activity.pagerAdapter.notifyDataSetChanged();
            PreviewPagerAdapter adapter = activity.pagerAdapter = new PreviewPagerAdapter(KayitliBelgeOnizleActivity.instance, KayitliBelgeOnizleActivity.pageList);
            activity.binding.viewPager.setAdapter(adapter);
            viewPager = activity.binding.viewPager;
            newPosition = activity.currentPosition;
         } else {
            // For any later page the pager steps back one. Example: deleting index 2 of 3 shows
            // index 1, and the counter reads "2 / 2".
            activity.binding.viewPager.setAdapter(null);
            KayitliBelgeOnizleActivity.pageList.remove(activity.currentPosition);
            activity.pagerAdapter.notifyDataSetChanged();
            PreviewPagerAdapter adapter = activity.pagerAdapter = new PreviewPagerAdapter(KayitliBelgeOnizleActivity.instance, KayitliBelgeOnizleActivity.pageList);
            activity.binding.viewPager.setAdapter(adapter);
            viewPager = activity.binding.viewPager;
            newPosition = activity.currentPosition - 1;
         }
         viewPager.setCurrentItem(newPosition);
         // The position is read back from the pager, so currentName and the file path match the
         // page it actually shows.
         int current = activity.currentPosition = activity.binding.viewPager.getCurrentItem();
         activity.currentName = KayitliBelgeOnizleActivity.pageList.get(current).name;
         AppSettings.currentFilePath = KayitliBelgeOnizleActivity.pageList.get(current).imagePath;
         activity.binding.pageCounter.setText(String.format("%s / %s", activity.currentPosition + 1,
               KayitliBelgeOnizleActivity.pageList.size()));
         dialog.dismiss();
      }
   }
}
