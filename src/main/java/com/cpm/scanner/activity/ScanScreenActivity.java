package com.cpm.scanner.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.cpm.scanner.databinding.CropPanelBinding;
import com.docscan.app.data.db.DatabaseHelper;
import com.documentscanner.scanpdf.R;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import app.utils.AppSettings;
import common.DialogUtils;

import androidx.fragment.app.FragmentActivity;

/**
 * What the scanner's crop and filter screens share: the page's bitmaps, the progress dialog, the
 * crop panel, and saving the scanned pages.
 */
public abstract class ScanScreenActivity extends FragmentActivity {
    public Bitmap originalBitmap;
    public Bitmap filteredBitmap;
    public Bitmap outputBitmap;
    private ProgressDialog progressDialog;

    /**
     * Crop puts the chosen part in outputBitmap and posts cropped (or, out of memory, the
     * runnable made by cropFailed); the filters run in the background; done hands the page on.
     */
    void bindPanel(CropPanelBinding panel, Runnable cropped, Function<OutOfMemoryError, Runnable> cropFailed,
                   Runnable gray, Runnable blackWhite, Runnable magic, View.OnClickListener done) {
        panel.btnCrop.setOnClickListener(v -> runInBackground(() -> {
            try {
                outputBitmap = panel.cropImageView.crop();
                runOnUiThread(cropped);
            } catch (OutOfMemoryError e) {
                runOnUiThread(cropFailed.apply(e));
            }
        }));
        panel.btnGray.setOnClickListener(v -> runInBackground(gray));
        panel.btnBlackWhite.setOnClickListener(v -> runInBackground(blackWhite));
        panel.btnMagic.setOnClickListener(v -> runInBackground(magic));
        panel.btnDone.setOnClickListener(done);
    }

    void showProgress() {
        progressDialog = ProgressDialog.show(this, null, getString(R.string.please_wait));
    }

    void runInBackground(Runnable task) {
        showProgress();
        new Thread(task).start();
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void onFilterApplied() {
        hideProgress();
    }

    /** The crop's outcome, shown in the preview, is what the filters work on. */
    void showCropped(CropPanelBinding panel) {
        hideProgress();
        originalBitmap = filteredBitmap = outputBitmap;
        setCropping(panel, false);
    }

    static void setCropping(CropPanelBinding panel, boolean cropping) {
        int crop = cropping ? View.VISIBLE : View.GONE;
        int preview = cropping ? View.GONE : View.VISIBLE;
        panel.cropImageView.setVisibility(crop);
        panel.btnCrop.setVisibility(crop);
        panel.previewImage.setVisibility(preview);
        panel.filterBar.setVisibility(preview);
    }

    /** Writes the page as an image file, then saves it as savePages does. */
    static void savePage(Activity activity, Bitmap page) {
        try {
            String path = b.x.AppHelpers.saveJpeg(activity, page).getPath();
            savePages(activity, new DatabaseHelper(activity), Collections.singletonList(path));
        } catch (IOException e) {
            Log.w("ScanScreenActivity", "Cannot write the page", e);
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Records the page images as new pages of the group named by the screen's "groupName" extra,
     * and goes back to it; without one, as a new document, opened in the saved-document editor.
     */
    static void savePages(Activity activity, DatabaseHelper db, List<String> imagePaths) {
        String group = activity.getIntent().getStringExtra("groupName");
        boolean newDocument = group == null;
        if (newDocument) {
            group = DialogUtils.buildWithSuffix(new StringBuilder(AppSettings.documentType).append(' '), "");
            db.createGroup(group);
            ContentValues values = DialogUtils.pairValues("name", group, "date", AppSettings.currentDate("yyyy-MM-dd  hh:mm a"));
            values.put("tag", AppSettings.documentType);
            values.put("firstimage", imagePaths.get(0));
            db.database.insert("alldocs", null, values);
        }
        for (String path : imagePaths) {
            db.addGroupDoc(group, path, new File(path).getName(), "Insert text here...");
        }
        if (newDocument) {
            activity.startActivity(new Intent(activity, KayitliBelgeDuzenleActivity.class)
                    .putExtra("fromActivity", "TarayiciActivity").putExtra("groupName", group));
        }
        activity.finish();
    }
}
