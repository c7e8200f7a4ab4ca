package app.listeners;

import android.util.Log;

import com.cpm.scanner.activity.KayitliBelgeDuzenleActivity;

import app.utils.AppSettings;
import common.DialogUtils;

/**
 * Keeps the saved-document editor's current page, title and the shared
 * AppSettings.selectedImagePath in step with the pager position.
 */
public class SavedEditPageListener implements b.b0.a.b_2.h_2 {
    public final KayitliBelgeDuzenleActivity activity;

    public SavedEditPageListener(KayitliBelgeDuzenleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void b(int state) {
    }

    @Override
    public void c(int position) {
        Log.e("SavedEditDocument", "onPageSelected: " + position);
        // Set first because the title read below goes through currentPage. position must index
        // pages; the counter is 1-based, e.g. position 0 of 3 pages shows "1 / 3".
        activity.currentPage = position;
        AppSettings.selectedImagePath = activity.pages.get(position).imagePath;
        activity.currentTitle = activity.pages.get(activity.currentPage).name;
        activity.binding.pageCounter.setText(String.format("%s / %s", position + 1, activity.pages.size()));

        DialogUtils.appendAndLog(new StringBuilder().append("onPageSelected: "), activity.currentTitle, "SavedEditDocument");
    }
}
