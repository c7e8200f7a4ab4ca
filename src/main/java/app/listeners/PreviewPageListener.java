package app.listeners;

import android.util.Log;

import com.cpm.scanner.activity.KayitliBelgeOnizleActivity;

/**
 * Syncs the preview activity's page index, file path and counter with the pager position.
 */
public class PreviewPageListener implements b.b0.a.b_2.h_2 {
    public final KayitliBelgeOnizleActivity.PageLoader loader;

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void b(int state) {
    }

    @Override
    public void c(int position) {
        Log.e("SavedDocumentPreviewAct", "onPageSelected: " + position);
        loader.activity.currentPage = position;
        // pages is static on KayitliBelgeOnizleActivity and must hold position. The counter is
        // 1-based, e.g. index 2 of 5 shows "3 / 5".
        loader.activity.currentFilePath = KayitliBelgeOnizleActivity.pages.get(position).imagePath;
        loader.activity.binding.pageCounter.setText(String.format("%s / %s", loader.activity.currentPage + 1, KayitliBelgeOnizleActivity.pages.size()));
    }

    public PreviewPageListener(KayitliBelgeOnizleActivity.PageLoader loader) {
        this.loader = loader;
    }
}
