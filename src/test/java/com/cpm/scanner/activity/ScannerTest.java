/*
 * Drives the scanning screens end to end under Robolectric. Each test prepares the camera's next
 * picture as a two-colour JPEG and opens TarayiciActivity with a type stored in the static
 * AppSettings.documentType. It then presses capture and follows each activity the screens start,
 * checking bitmap pixels and the pages DatabaseHelper returns for the group. Background work is
 * awaited by polling while idling the main looper, and dialogs, toasts and started intents are
 * read through Robolectric shadows.
 */
package com.cpm.scanner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.docscan.app.data.db.DatabaseHelper;
import com.documentscanner.scanpdf.R;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.listeners.BelgeKirpmaOutOfMemoryTask;
import app.scanner.editor.model.DocumentItem;
import app.utils.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {

    /** The camera's next picture: a JPEG of w x h, its first half (left, or top) and second half in two colours. */
    private static void nextPicture(int w, int h, boolean topBottom, int first, int second) throws Exception {
        Bitmap picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        picture.eraseColor(second);
        // Side by side fills columns 0 to w/2-1 over the full height, while topBottom fills every
        // column of rows 0 to h/2-1. For 400 x 200 side by side, the left 200 columns take the
        // first colour.
        for (int x = 0; x < (topBottom ? w : w / 2); x++) {
            for (int y = 0; y < (topBottom ? h / 2 : h); y++) {
                picture.setPixel(x, y, first);
            }
        }
        File file = File.createTempFile("camera", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG can shift colours slightly even at quality 100, so the checks on captured
            // colours compare channels against thresholds rather than exact values.
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        System.setProperty("camera.image", file.getPath());
    }

    private static TarayiciActivity scanner(String type, String groupName) {
        // Granting CAMERA up front keeps the activity from asking for it, which the last test
        // exercises by not granting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // documentType is static, so it must be set before the activity is built, and it stays set
        // for later tests.
        AppSettings.documentType = type;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TarayiciActivity.class);
        return Robolectric.buildActivity(TarayiciActivity.class, groupName == null ? intent : intent.putExtra("groupName", groupName)).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about 5 s, idling the main looper each round so results
        // posted back from background threads run. The final assert fails the test if done never
        // became true.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity can be followed once; with nothing started the intent is null and the next line
        // throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Bitmap shown(ImageView view) {
        // Null when nothing is shown; any other drawable must be a BitmapDrawable or the cast
        // fails.
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Clicks the button, waits for the picture that its background work shows. */
    private static Bitmap apply(View button, ImageView view) throws InterruptedException {
        Bitmap before = shown(view);
        button.performClick();
        // Compares references, so the wait ends only once the view holds a different Bitmap
        // object; the clicked work must set a new bitmap.
        await(() -> shown(view) != before);
        return shown(view);
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<DocumentItem> pages(String group) {
        return new DatabaseHelper(RuntimeEnvironment.getApplication()).getGroupDocs(group);
    }

    private static String openedDocument(Activity from) {
        KayitliBelgeDuzenleActivity editor = next(from, KayitliBelgeDuzenleActivity.class);
        assertEquals("TarayiciActivity", editor.fromActivity);
        return editor.groupName;
    }

    @Test
    public void aDocumentPageIsCroppedAndSavedAsANewDocumentWithoutAnAd() throws Exception {
        nextPicture(400, 200, false, Color.RED, Color.BLUE);
        TarayiciActivity scanner = scanner("Document", null);
        scanner.binding.btnCapture.performClick();
        BelgeKirpmaActivity crop = next(scanner, BelgeKirpmaActivity.class);
        // The 400 x 200 picture arrives as a 200-wide documentBitmap, so the crop points below are
        // in that halved picture.
        assertEquals(200, AppSettings.documentBitmap.getWidth());

        // A 100 x 100 square at the top left, inside the red left half (columns 0 to 99 of 200).
        crop.binding.cropImageView.setCropPoints(new Point[]{new Point(0, 0), new Point(100, 0), new Point(100, 100), new Point(0, 100)});
        Bitmap cropped = apply(crop.binding.btnCrop, crop.binding.previewImage);
        assertEquals(100, cropped.getWidth());
        assertEquals(View.VISIBLE, crop.binding.filterBar.getVisibility());
        crop.binding.btnDone.performClick();

        List<DocumentItem> pages = pages(openedDocument(crop));
        assertEquals(1, pages.size());
        Bitmap page = BitmapFactory.decodeFile(pages.get(0).imagePath);
        assertEquals(100, page.getWidth());
        // Column 90 lies in the red half, so the saved page stays red within JPEG tolerance.
        assertTrue(Color.red(page.getPixel(90, 50)) > 200 && Color.blue(page.getPixel(90, 50)) < 60);
        assertTrue(crop.isFinishing());
    }

    @Test
    public void aPhotoIsCroppedThenEachFilterChangesItsPixelsAsItsNameSays() throws Exception {
        int orange = Color.rgb(200, 120, 40);
        nextPicture(200, 100, false, orange, Color.rgb(40, 80, 160));
        TarayiciActivity scanner = scanner("Photo", null);
        scanner.binding.btnCapture.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The photo type starts UCropActivity for a result instead of the crop screen, so the test
        // builds it and returns its result by hand.
        Intent cropIntent = shadowOf(scanner).getNextStartedActivityForResult().intent;
        Activity cropStep = Robolectric.buildActivity(UCropActivity.class, cropIntent).setup().get();
        ViewGroup content = (ViewGroup) ((ViewGroup) cropStep.findViewById(android.R.id.content)).getChildAt(0);
        // Clicks the second child of UCrop's content root, which sets the result intent handed
        // back on the next line.
        content.getChildAt(1).performClick();
        shadowOf(scanner).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(cropStep).getResultIntent());
        FilterActivity filters = next(scanner, FilterActivity.class);
        ImageView view = filters.binding.previewImage;

        int gray = apply(filters.binding.btnGray, view).getPixel(20, 25);
        assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray));
        Bitmap bw = apply(filters.binding.btnBlackWhite, view);
        assertEquals(Color.WHITE, bw.getPixel(20, 25));
        assertEquals(Color.BLACK, bw.getPixel(80, 25));
        int magic = apply(filters.binding.btnMagic, view).getPixel(20, 25);
        assertTrue(Color.red(magic) > 240 && Color.blue(magic) < 20);

        filters.binding.btnDone.performClick();
        assertEquals(1, pages(openedDocument(filters)).size());
    }

    @Test
    public void twoCardSidesBecomeOnePageOfTheGroupTheScanWasStartedFor() throws Exception {
        // The group must exist before the scan names it, since the pages are read back by that
        // name.
        new DatabaseHelper(RuntimeEnvironment.getApplication()).createGroup("My Cards");
        nextPicture(200, 100, false, Color.GREEN, Color.GREEN);
        TarayiciActivity scanner = scanner("Document", "My Cards");
        scanner.binding.typeGroup.check(R.id.typeIdCard);
        // Choosing the ID-card type opens a dialog, and btnDouble in it switches to the two-sided
        // view.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDouble).performClick();
        assertEquals(View.VISIBLE, scanner.binding.doublePageView.getVisibility());
        // Each side is captured and cropped in place in cropContainer without a new activity;
        // after each Done the label reads Back Side.
        for (int side = 0; side < 2; side++) {
            scanner.binding.btnCapture.performClick();
            assertEquals(View.VISIBLE, scanner.binding.cropContainer.getVisibility());
            apply(scanner.binding.btnCrop, scanner.binding.previewImage);
            scanner.binding.btnDone.performClick();
            assertEquals("Back Side", scanner.binding.sideLabel.getText().toString());
        }
        KimlikKartOnizleActivity card = next(scanner, KimlikKartOnizleActivity.class);

        card.binding.btnColor.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((ViewGroup) ((ViewGroup) shadowOf(picker).getView()).getChildAt(1)).getChildAt(4).performClick();
        press(picker, DialogInterface.BUTTON_POSITIVE);
        card.binding.btnSave.performClick();

        List<DocumentItem> pages = pages("My Cards");
        assertEquals(1, pages.size());
        Bitmap page = BitmapFactory.decodeFile(pages.get(0).imagePath);
        // (5,5) is expected in the red background around the cards, and the centre column at y 60
        // is expected on a green side.
        assertTrue(Color.red(page.getPixel(5, 5)) > 200 && Color.green(page.getPixel(5, 5)) < 60);
        assertTrue(Color.green(page.getPixel(page.getWidth() / 2, 60)) > 200);
        assertNull(shadowOf(card).getNextStartedActivity());
        assertTrue(card.isFinishing());
    }

    @Test
    public void aBookSpreadGivesTwoPages() throws Exception {
        nextPicture(200, 400, true, Color.RED, Color.BLUE);
        TarayiciActivity scanner = scanner("Book", null);
        scanner.binding.btnCapture.performClick();
        // Book pages are saved by background work without a crop step, so the test waits until the
        // scanner starts the editor.
        await(() -> shadowOf(scanner).peekNextStartedActivity() != null);

        List<DocumentItem> pages = pages(openedDocument(scanner));
        assertEquals(2, pages.size());
        Bitmap top = BitmapFactory.decodeFile(pages.get(0).imagePath);
        Bitmap bottom = BitmapFactory.decodeFile(pages.get(1).imagePath);
        // Each half of the picture is 200 rows, yet the page is 100 tall, the same halving seen
        // for the first test's document.
        assertEquals(100, top.getHeight());
        assertTrue(Color.red(top.getPixel(50, 50)) > 200 && Color.blue(bottom.getPixel(50, 50)) > 200);
    }

    @Test
    public void anUnknownKindDropsThePictureAndACropOutOfMemoryShowsTheWholePage() throws Exception {
        nextPicture(200, 100, false, Color.RED, Color.BLUE);
        TarayiciActivity scanner = scanner("Receipt", null);
        scanner.binding.btnCapture.performClick();
        assertNull(shadowOf(scanner).getNextStartedActivity());
        assertEquals(View.VISIBLE, scanner.binding.captureOverlay.getVisibility());

        AppSettings.documentBitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        BelgeKirpmaActivity crop = Robolectric.setupActivity(BelgeKirpmaActivity.class);
        // The task runs synchronously with a new OutOfMemoryError on whatever bitmap
        // documentBitmap holds when the crop screen opens.
        new BelgeKirpmaOutOfMemoryTask(crop, new OutOfMemoryError()).run();
        assertEquals(AppSettings.documentBitmap, shown(crop.binding.previewImage));
        assertEquals(View.VISIBLE, crop.binding.filterBar.getVisibility());
    }

    @Test
    public void withoutTheCameraPermissionTheScannerAsksForItAndTellsWhenRefused() {
        // There is no grant here, so the activity asks for CAMERA through a dialog once the main
        // looper runs.
        TarayiciActivity scanner = Robolectric.setupActivity(TarayiciActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        press(ask, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Manifest.permission.CAMERA, shadowOf(scanner).getLastRequestedPermission().requestedPermissions[0]);
        // Both buttons are pressed on the same dialog; Robolectric delivers no permission answer
        // by itself, so the refusal toast comes from the negative button.
        press(ask, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(scanner.getString(R.string.camera_permission_not_granted), ShadowToast.getTextOfLatestToast());
    }
}
