/*
 * Runs the text recognition screen, OcrTextActivity, on generated page images and checks the text
 * it shows. recognise draws the given lines in black on a white bitmap, saves it as a JPEG page of
 * the "Doc" document, and opens the screen with the page's stored imagePath. It then polls until
 * the progress dialog closes and returns the result text.
 */
package com.cpm.scanner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import com.docscan.app.data.db.DatabaseHelper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OcrTextActivityTest {

    /** Opens the text screen for a page whose image shows these lines, and waits for the result. */
    private String recognise(String... lines) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The height is 160 plus 90 per line. Two lines give 900x340 with baselines at y=120 and
        // y=210; no lines give a blank 900x160 page.
        Bitmap page = Bitmap.createBitmap(900, 160 + 90 * lines.length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(56);
        for (int i = 0; i < lines.length; i++) {
            // Baselines 90 apart keep 56-pixel text lines from overlapping; x=60 leaves a left
            // margin.
            canvas.drawText(lines[i], 60, 120 + 90 * i, paint);
        }
        File file = new File(app.getFilesDir(), "page.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            page.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        DatabaseHelper db = new DatabaseHelper(app);
        db.createGroup("Doc");
        db.addGroupDoc("Doc", file.getPath(), "page1", "Insert text here...");

        Intent intent = new Intent(app, OcrTextActivity.class)
                .putExtra("imagePath", db.getGroupDocs("Doc").get(0).imagePath);
        OcrTextActivity activity = Robolectric.buildActivity(OcrTextActivity.class, intent).setup().get();
        // Recognition finishes while the test waits. Each pass sleeps 50 ms and idles the main
        // looper so work posted there runs, and the loop gives up after 60 seconds.
        long deadline = System.currentTimeMillis() + 60_000;
        while (activity.progressDialog.isShowing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails here if the dialog is still up, rather than reading a result that is not finished.
        assertFalse("recognition did not finish", activity.progressDialog.isShowing());
        return activity.binding.resultText.getText().toString();
    }

    @Test
    public void showsTheWordsOfThePage() throws Exception {
        // The expected result has the lines joined by a newline and a trailing space after the
        // last word.
        assertEquals("HELLO WORLD\nScanned page ", recognise("HELLO WORLD", "Scanned page"));
    }

    @Test
    public void blankPageHasNoText() throws Exception {
        assertEquals("No Text Found...", recognise());
    }
}
