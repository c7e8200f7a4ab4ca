/*
 * Keeps the saved-document preview in step with its ViewPager. On each page selection it stores
 * the index, points AppSettings.currentFilePath at that page's image, records the page name and
 * updates the page counter. Scroll callbacks do nothing.
 */
package app.listeners;

import android.util.Log;

import com.cpm.scanner.activity.KayitliBelgeOnizleActivity;

import app.utils.AppSettings;

import androidx.viewpager.widget.ViewPager;

public class PreviewPageListener implements ViewPager.OnPageChangeListener {
    public final KayitliBelgeOnizleActivity.LoadPagesTask loader;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        Log.e("SavedDocumentPreviewAct", "onPageSelected: " + position);
        // All per-page state lives on loader.activity, the activity reached through the
        // LoadPagesTask passed to the constructor.
        loader.activity.currentPosition = position;
        // pageList is static on KayitliBelgeOnizleActivity and must hold position. The counter is
        // 1-based, e.g. index 2 of 5 shows "3 / 5".
        AppSettings.currentFilePath = KayitliBelgeOnizleActivity.pageList.get(position).imagePath;
        loader.activity.currentName = KayitliBelgeOnizleActivity.pageList.get(position).name;
        loader.activity.binding.pageCounter.setText(String.format("%s / %s", loader.activity.currentPosition + 1, KayitliBelgeOnizleActivity.pageList.size()));
    }

    public PreviewPageListener(KayitliBelgeOnizleActivity.LoadPagesTask loader) {
        this.loader = loader;
    }
}
