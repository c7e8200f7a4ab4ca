/*
 * Page-change listener for the saved-document editing pager. Each selection updates the activity's
 * current position, the selected image path in AppSettings, the current image name and the page
 * counter, and then logs the name. Scroll callbacks do nothing.
 */
package app.listeners;

import android.util.Log;

import com.cpm.scanner.activity.KayitliBelgeDuzenleActivity;

import app.utils.AppSettings;
import common.DialogUtils;

import androidx.viewpager.widget.ViewPager;

public class SavedEditPageListener implements ViewPager.OnPageChangeListener {
    public final KayitliBelgeDuzenleActivity activity;

    public SavedEditPageListener(KayitliBelgeDuzenleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        Log.e("SavedEditDocument", "onPageSelected: " + position);
        // Set first because the name read below goes through currentPosition. position must index
        // pageList; the counter is 1-based, e.g. position 0 of 3 pages shows "1 / 3".
        activity.currentPosition = position;
        // AppSettings.selectedImagePath is the path PasswordConfirmClick puts into the
        // password-protected PDF, so swiping changes which page gets saved.
        AppSettings.selectedImagePath = activity.pageList.get(position).imagePath;
        activity.currentImageName = activity.pageList.get(activity.currentPosition).name;
        activity.binding.pageCounter.setText(String.format("%s / %s", position + 1, activity.pageList.size()));

        // The name is logged again under the same tag, this time after it has been updated.
        DialogUtils.appendAndLog(new StringBuilder().append("onPageSelected: "), activity.currentImageName, "SavedEditDocument");
    }
}
