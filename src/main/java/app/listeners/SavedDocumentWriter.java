package app.listeners;

import android.os.Environment;
import android.util.Log;

import app.utils.AppSettings;

import com.cpm.scanner.activity.KayitliBelgeDuzenleActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import common.DialogUtils;

/**
 * Loads the page at the current position. In Group mode it also writes that page's image to a file
 * and, once written, stores the file's path.
 */
public final class SavedDocumentWriter implements Runnable {
    public final KayitliBelgeDuzenleActivity activity;

    public SavedDocumentWriter(KayitliBelgeDuzenleActivity kayitliBelgeDuzenleActivity) {
        this.activity = kayitliBelgeDuzenleActivity;
    }

    @Override
    public final void run() {
        KayitliBelgeDuzenleActivity kayitliBelgeDuzenleActivity = this.activity;
        AppSettings.selectedImagePath = kayitliBelgeDuzenleActivity.pageList.get(kayitliBelgeDuzenleActivity.currentPosition).imagePath;
        kayitliBelgeDuzenleActivity.currentImageName = kayitliBelgeDuzenleActivity.pageList.get(kayitliBelgeDuzenleActivity.currentPosition).name;
        DialogUtils.appendAndLog(DialogUtils.newBuilder("onPageSelected: "), kayitliBelgeDuzenleActivity.currentImageName, "SavedEditDocument");
        // AppSettings.groupMode must not be null here, or equals throws.
        if (AppSettings.groupMode.equals("Group")) {
            byte[] imageBytes = b.x.AppHelpers.readJpegBytes(AppSettings.selectedImagePath);
            File file = new File(kayitliBelgeDuzenleActivity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), DialogUtils.buildWithSuffix(new StringBuilder(), ".jpg"));
            try {
                Files.write(file.toPath(), imageBytes);
                // Only a fully written file replaces the stored path.
                kayitliBelgeDuzenleActivity.dbHelper.updateImagePath(kayitliBelgeDuzenleActivity.documentId, file.getPath());
            } catch (IOException e) {
                Log.w("SavedEditDocument", "Cannot write to " + file, e);
            }
        }
    }
}
