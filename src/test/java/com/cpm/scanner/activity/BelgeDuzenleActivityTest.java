/*
 * Robolectric tests for BelgeDuzenleActivity opened on one flat grey 300 by 400 page stored in
 * group "Doc". Each test opens tools by their row in the tools list, acts on the panel that opens,
 * then saves, which must finish the activity; the page is then decoded again from the path stored
 * in the database. Results are judged by pixels: the centre colour, a count of sampled pixels far
 * from the grey, or the centroid of coloured pixels. Signature, watermark and text are premium
 * tools, so tests using them first record a purchase, and one test checks that unpaid taps only
 * start the purchase flow.
 */
package com.cpm.scanner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import com.docscan.app.data.db.DatabaseHelper;
import com.documentscanner.scanpdf.R;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.listeners.PurchaseHistoryListener;

@RunWith(RobolectricTestRunner.class)
public class BelgeDuzenleActivityTest {
    /**
     * Positions of the rows in toolsList; they must follow the list's order, or tool() opens the
     * wrong panel.
     */
    private static final int FILTER = 0, ADJUST = 1, HIGHLIGHT = 2, PICTURE = 3, SIGNATURE = 4, WATERMARK = 5,
            TEXT = 6, OVERLAY = 7, EFFECT = 8;
    /**
     * The page's fill colour, which changed() uses as its reference (200 in each channel).
     */
    private static final int GREY = Color.rgb(200, 200, 200);
    private DatabaseHelper db;
    private BelgeDuzenleActivity editor;

    @Before
    public void setUp() throws Exception {
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.createGroup("Doc");
        File page = image(RuntimeEnvironment.getApplication().getFilesDir(), "page.jpg", 300, 400, GREY);
        db.addGroupDoc("Doc", page.getPath(), "page1", "Insert text here...");
        // The extras must name the seeded page and group, so saving updates that same database
        // row.
        editor = Robolectric.buildActivity(BelgeDuzenleActivity.class, new Intent()
                .putExtra("imagePath", page.getPath()).putExtra("groupName", "Doc").putExtra("imageName", "page1"))
                .setup().get();
        idle();
    }

    private static File image(File folder, String name, int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Runs what is due and the next frames, so a panel that opens is laid out. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void tool(int row) {
        // Clicks a tool row, then lets the panel open and lay out.
        editor.binding.toolsList.getChildAt(row).performClick();
        idle();
    }

    private static void tap(View list, int row) {
        ((ViewGroup) list).getChildAt(row).performClick();
        idle();
    }

    /** Saves the page and reads the page's image back, as the group and previews do. */
    private Bitmap saved() {
        editor.binding.save.performClick();
        assertTrue(editor.isFinishing());
        // Reads the path back from the database rather than the original file, so whatever path
        // the save stores is the one decoded.
        return BitmapFactory.decodeFile(db.getGroupDocs("Doc").get(0).imagePath);
    }

    private static int centre(Bitmap page) {
        // Integer halves: (150, 200) on the 300 by 400 page.
        return page.getPixel(page.getWidth() / 2, page.getHeight() / 2);
    }

    /** How many pixels of the page are no longer the page's grey. */
    private static int changed(Bitmap page) {
        int count = 0;
        // Every second pixel in each direction is sampled, i.e. 150 by 200 = 30,000 samples on
        // this page, so counts are about a quarter of the true pixel count.
        for (int y = 0; y < page.getHeight(); y += 2) {
            for (int x = 0; x < page.getWidth(); x += 2) {
                int pixel = page.getPixel(x, y);
                // Sum of each channel's distance from 200 must exceed 90: pure yellow (255, 255,
                // 0) scores 55 + 55 + 200 = 310 and counts, while a few levels of JPEG noise do
                // not.
                if (Math.abs(Color.red(pixel) - 200) + Math.abs(Color.green(pixel) - 200) + Math.abs(Color.blue(pixel) - 200) > 90) {
                    count++;
                }
            }
        }
        return count;
    }

    private void buyPremium() {
        ((c.a.a.a.d_2) editor.billingClient).recordPurchase("docs_premium");
        editor.billingClient.d("subs", new PurchaseHistoryListener(editor));
    }

    @Test
    public void colourFilterAndEffectChangeTheSavedPage() {
        tool(EFFECT);
        assertEquals(View.VISIBLE, editor.binding.llRotation.getVisibility());
        // The effect panel lists 12 effects; choosing the filter panel afterwards must close it,
        // while the chosen effect stays applied under the filter.
        assertEquals(12, editor.binding.rotation_rv.getChildCount());
        tap(editor.binding.rotation_rv, 8);
        tool(FILTER);
        assertEquals(View.VISIBLE, editor.binding.llFilterLevel.getVisibility());
        assertEquals(View.GONE, editor.binding.llRotation.getVisibility());
        tap(editor.binding.filterList, 3);
        // the effect "Night" (more blue), then inverted
        int pixel = centre(saved());
        assertTrue(Color.red(pixel) > 130 && Color.blue(pixel) < 60);
    }

    /** A stroke drawn with the panel open lands on the saved page where it was drawn, translucent. */
    @Test
    public void highlightDrawsWithTheChosenColourAndItsOpacity() {
        tool(HIGHLIGHT);
        assertEquals(View.VISIBLE, editor.binding.drawingToolbar.getVisibility());
        editor.binding.brushColorButton.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Inside the picker's custom view, child 1 is the colour list and child 2 the opacity bar;
        // 128 is about half of 255.
        ViewGroup content = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        ((SeekBar) content.getChildAt(2)).setProgress(128);
        tap(content.getChildAt(1), 6); // yellow
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        View brush = editor.binding.drawingView;
        // At half opacity, yellow over grey gives about 255·128/255 + 200·127/255 ≈ 228 in red and
        // green and about 200·127/255 ≈ 100 in blue, which the checks below expect at the same
        // height.
        float y = brush.getHeight() * 0.74f;
        brush.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        brush.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, brush.getWidth(), y, 0));
        brush.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, brush.getWidth(), y, 0));
        editor.binding.panelDone.performClick();
        idle();
        Bitmap page = saved();
        int pixel = page.getPixel(page.getWidth() / 2, Math.round(page.getHeight() * 0.74f));
        assertTrue(Color.red(pixel) > 210 && Color.green(pixel) > 210);
        assertEquals(100, Color.blue(pixel), 20);
        // The top two thirds (rows 0 to 265 of 400) must be untouched, so the stroke landed only
        // where it was drawn.
        assertEquals(0, changed(Bitmap.createBitmap(page, 0, 0, page.getWidth(), page.getHeight() * 2 / 3)));
    }

    @Test
    public void aPictureFromTheGalleryIsLaidOnThePage() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // An 80 by 80 red image is the only picture the picker will list.
        image(pictures, "stamp.jpg", 80, 80, Color.RED);
        tool(PICTURE);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // The picker is started with the same request code, 100, that the document list's import
        // uses.
        assertEquals(100, request.requestCode);
        Activity picker = Robolectric.buildActivity(ImagePickerActivity.class, request.intent).setup().get();
        tap(picker.findViewById(android.R.id.list), 0);
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(View.VISIBLE, editor.binding.pictureLayout.getVisibility());
        View row = editor.binding.imageRecycler.getChildAt(0);
        row.findViewById(R.id.iv_toolIcon).performClick();
        assertEquals(View.GONE, editor.binding.pictureLayout.getVisibility());
        // The editor keeps its own copy of the picked image, and placing the picture must delete
        // that copy and leave the picture list empty.
        String copy = editor.imagePaths.get(0);
        row.performClick();
        assertFalse(new File(copy).exists());
        assertEquals(View.VISIBLE, editor.binding.emptyImagesLayout.getVisibility());
        int pixel = centre(saved());
        // The red picture must cover the page centre in the saved page.
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 60);
    }

    @Test
    public void premiumToolsStartThePurchaseAndStayClosedUnpaid() {
        // A one-element array lets the anonymous subclass count calls, one for each premium tool
        // tapped while unpaid.
        int[] flows = {0};
        editor.billingClient = new c.a.a.a.d_2(null, true, editor, (result, purchases) -> { }) {
            @Override
            public c.a.a.a.g_2 c(Activity activity, c.a.a.a.f_2 params) {
                flows[0]++;
                return super.c(activity, params);
            }
        };
        tool(SIGNATURE);
        tool(WATERMARK);
        tool(TEXT);
        assertEquals(3, flows[0]);
        // Unpaid taps open no dialog and leave both the stamp and text panels hidden.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, editor.binding.frgmt_stamp_create_layout.getVisibility());
        assertEquals(View.GONE, editor.binding.fl_color_picker.getVisibility());
    }

    @Test
    public void signatureIsLaidOnThePageAndKeptForTheSavedList() {
        buyPremium();
        tool(ADJUST);
        // Before any signature is made, the saved-signature list is empty.
        assertEquals(View.VISIBLE, editor.binding.llSavedSignatureOption.getVisibility());
        assertEquals(0, editor.binding.mrv_signature_list_save.getChildCount());
        tool(SIGNATURE);
        // Cancelling the signature dialog closes it and restores the main header with no panel
        // open.
        ShadowDialog.getLatestDialog().findViewById(R.id.signCancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, editor.binding.slidePanel.getVisibility());
        assertEquals(View.VISIBLE, editor.binding.mainHeader.getVisibility());

        tool(SIGNATURE);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.signText)).setText("Ada Lovelace");
        dialog.findViewById(R.id.signDone).performClick();
        tool(ADJUST);
        // A finished signature is kept in the saved list, and tapping it lays it on the page.
        assertEquals(1, editor.binding.mrv_signature_list_save.getChildCount());
        tap(editor.binding.mrv_signature_list_save, 0);
        assertTrue(changed(saved()) > 100);
    }

    @Test
    public void watermarkStampGoesOnThePageInItsColour() {
        buyPremium();
        tool(WATERMARK);
        assertEquals(View.VISIBLE, editor.binding.frgmt_stamp_create_layout.getVisibility());
        editor.binding.stampColorBar.setProgress(240);
        // Stamp colour bar progress 240 must give exactly Color.BLUE as the tint.
        assertEquals(Color.BLUE, editor.tintColor);
        editor.binding.mStampCreationFragment.setText("COPY");
        editor.binding.stampApply.performClick();
        assertTrue(changed(saved()) > 100);
    }

    @Test
    public void textGoesOnThePageInItsColourAndFont() {
        buyPremium();
        tool(TEXT);
        assertEquals(View.VISIBLE, editor.binding.fl_color_picker.getVisibility());
        editor.binding.edit_text.setText("Hello");
        // Progress 120 gives a colour whose green exceeds its red, which the pixel check below
        // relies on.
        editor.binding.textColorBar.setProgress(120);
        tap(editor.binding.fontStyleList, 1);
        // The second font style maps to R.font.mono_bold_oblique; a font from the asset list then
        // sets a typeface as well.
        assertEquals(R.font.mono_bold_oblique, editor.selectedFontRes);
        editor.binding.addText.performClick();
        tap(editor.binding.fontAssetList, 1);
        assertTrue(editor.typeface != null);
        View stickers = editor.binding.stickerView;
        // The text sticker is dragged from the centre down to 60% of the view's height.
        float middle = stickers.getWidth() / 2f;
        stickers.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, middle, stickers.getHeight() / 2f, 0));
        stickers.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, middle, stickers.getHeight() * 0.6f, 0));
        editor.binding.textDone.performClick();
        idle();
        assertEquals(View.GONE, editor.binding.fl_color_picker.getVisibility());
        assertEquals(View.VISIBLE, editor.binding.edit_image_list_fl.getVisibility());
        // the text lies on the saved page where it was put, while the panel was open
        Bitmap page = saved();
        int green = 0, sumX = 0, sumY = 0;
        for (int y = 0; y < page.getHeight(); y++) {
            for (int x = 0; x < page.getWidth(); x++) {
                int pixel = page.getPixel(x, y);
                // Text pixels are told from the grey, whose red and green are equal, by green
                // exceeding red by more than 80.
                if (Color.green(pixel) > Color.red(pixel) + 80) {
                    green++;
                    sumX += x;
                    sumY += y;
                }
            }
        }
        // Needs more than 5 such pixels so the centroid rests on real text and is not a division
        // by zero.
        assertTrue(green > 5);
        assertEquals(page.getWidth() / 2f, sumX / (float) green, 15);
        // On the 300 by 400 page the centroid must land within 15 pixels of (150, 240), where the
        // sticker was dropped.
        assertEquals(page.getHeight() * 0.6f, sumY / (float) green, 15);
    }

    @Test
    public void overlayTintsTheWholePage() {
        tool(OVERLAY);
        assertEquals(View.VISIBLE, editor.binding.llSignatureOption.getVisibility());
        // The second overlay choice shows the overlay image over the page.
        tap(editor.binding.mrv_signature, 1);
        assertEquals(View.VISIBLE, editor.binding.overlayImage.getVisibility());
        int pixel = saved().getPixel(5, 5);
        // A corner pixel is checked so the tint is shown to cover the whole page, not just where
        // something was placed.
        assertTrue(Color.red(pixel) > Color.blue(pixel) + 40);
    }

    @Test
    public void backAsksBeforeLeavingWithoutSaving() {
        // Back opens a confirmation dialog; "stay" keeps the editor open and "leave" finishes it
        // without saving.
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.stay).performClick();
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.leave).performClick();
        assertTrue(editor.isFinishing());
    }
}
