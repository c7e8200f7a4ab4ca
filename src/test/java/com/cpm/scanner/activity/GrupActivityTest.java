/*
 * Tests the group screen, GrupActivity, on a three-page document: its page list, the scan and
 * preview launches, deleting pages, renaming, PDF saving, sharing, mailing and saving to the
 * gallery. setUp builds the document through addDocument, gives only the second page a real note,
 * and starts the activity with the document name as the "groupName" extra. Each test acts through
 * views and dialogs, then checks the database, the next started intent, the latest dialog or the
 * latest toast. The static helpers addDocument, idle, click and type are also used by
 * SavedDocumentScreensTest.
 */
package com.cpm.scanner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.docscan.app.data.db.DatabaseHelper;
import com.documentscanner.scanpdf.R;
import com.lowagie.text.pdf.PdfReader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.scanner.editor.model.DocumentItem;

@RunWith(RobolectricTestRunner.class)
public class GrupActivityTest {
    private DatabaseHelper db;
    /**
     * The controller is kept so a test can pause and resume the same activity instance.
     */
    private org.robolectric.android.controller.ActivityController<GrupActivity> controller;
    private GrupActivity activity;
    /**
     * Image paths of the pages in page order; paths[0] starts out as the document's cover.
     */
    private String[] paths;

    @Before
    public void setUp() throws Exception {
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        paths = addDocument(db, "Beta Doc", 3);
        // The page rows are in a table named after the document without its space, as this SQL
        // shows. Only page2 gets a note; the other pages keep the default text, and the first test
        // expects no note icon for them.
        db.getWritableDatabase().execSQL("UPDATE BetaDoc SET imgnote = ? WHERE imgname = ?", new Object[]{"Call back", "page2"});
        // setup() takes the activity through create, start and resume, so the page list is filled
        // before a test reads it.
        controller = Robolectric.buildActivity(GrupActivity.class, new Intent().putExtra("groupName", "Beta Doc")).setup();
        activity = controller.get();
    }

    /**
     * Creates the group and writes one 40x60 JPEG per page under the app's files directory, named
     * from the document name plus the index (for example "Beta Doc0.jpg"). It adds rows
     * page1..pageN with the default note, then an alldocs row whose firstimage is the first page's
     * path. Real JPEG files are written because the PDF and share tests build their output from
     * them.
     */
    static String[] addDocument(DatabaseHelper db, String name, int pages) throws Exception {
        db.createGroup(name);
        String[] images = new String[pages];
        for (int i = 0; i < pages; i++) {
            images[i] = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + i + ".jpg").getPath();
            try (FileOutputStream out = new FileOutputStream(images[i])) {
                Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            db.addGroupDoc(name, images[i], "page" + (i + 1), "Insert text here...");
        }
        ContentValues values = new ContentValues();
        values.put("name", name);
        // With zero pages the cover is the empty string, not null.
        values.put("firstimage", images.length > 0 ? images[0] : "");
        db.getWritableDatabase().insert("alldocs", null, values);
        return images;
    }

    /**
     * Runs the tasks queued on the main looper, so the work a click posts, such as a dialog
     * opening or closing, is done before the test asserts.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * For n pages, children 0..n-1 are the pages and child n is the add-scan tile; with three
     * pages, row(3) is the tile.
     */
    private View row(int position) {
        return activity.binding.pagesList.getChildAt(position);
    }

    /** Opens the page's sheet and taps one of its rows; returns the dialog that this opens. */
    private Dialog sheet(int position, int id) {
        row(position).findViewById(R.id.iv_doc_item_more).performClick();
        return click(ShadowDialog.getLatestDialog(), id);
    }

    /**
     * Returns the latest dialog after the click. That is the new dialog if the click opened one,
     * or the same one if it stayed open, as after a rejected entry, so a test can retype and click
     * again.
     */
    static Dialog click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Sharing goes through a chooser; this checks the chooser action and returns the intent it
     * wraps.
     */
    private Intent shared() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * The thumbnail of the first alldocs row ordered by id, which is this test's only document.
     */
    private String cover() {
        return db.getAllDocs("id").get(0).thumbnail;
    }

    @Test
    public void listsThePagesWithTheirNotesThenTheAddScanTile() {
        assertEquals("Beta Doc", activity.binding.titleText.getText().toString());
        // Four children: the three pages plus the add-scan tile. Row 1 shows the name page2 as
        // "Page 2".
        assertEquals(4, activity.binding.pagesList.getChildCount());
        assertEquals("Page 2", ((TextView) row(1).findViewById(R.id.tv_doc_name)).getText().toString());
        assertEquals(View.GONE, row(0).findViewById(R.id.iv_note).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.iv_note).getVisibility());
        assertEquals(View.VISIBLE, row(3).findViewById(R.id.newScanLayout).getVisibility());
        assertEquals(View.GONE, row(3).findViewById(R.id.docLayout).getVisibility());

        // A document with no pages gets the toast as soon as its screen opens.
        db.createGroup("Empty");
        Robolectric.buildActivity(GrupActivity.class, new Intent().putExtra("groupName", "Empty")).setup();
        assertEquals("No document found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensTheScannerForThisDocumentAndShowsItsPagesOnReturn() {
        // Clicking the tile starts the scanner with this document's name.
        row(3).findViewById(R.id.newScanLayout).performClick();
        idle();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(TarayiciActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("Beta Doc", scan.getStringExtra("groupName"));
        // A page added while the activity is paused shows after resume: five children are four
        // pages plus the tile.
        controller.pause();
        // paths[0] is reused as the image; only the row count is checked.
        db.addGroupDoc("Beta Doc", paths[0], "page4", "Insert text here...");
        controller.resume();
        assertEquals(5, activity.binding.pagesList.getChildCount());

        row(1).findViewById(R.id.iv_doc).performClick();
        idle();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(KayitliBelgeOnizleActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("position", -1));
        // Opening the preview leaves AppSettings.pendingActivity empty.
        assertEquals("", app.utils.AppSettings.pendingActivity);
    }

    @Test
    public void deletesPagesMovingTheCoverUntilTheLastTakesTheDocument() {
        // Deleting page1 (row 0) moves the cover to page2's image and leaves two pages plus the
        // tile. Deleting row 1, now page3, keeps the cover on page2, and one page remains.
        click(sheet(0, R.id.rl_delete), R.id.tv_delete);
        assertEquals(paths[1], cover());
        assertEquals(3, activity.binding.pagesList.getChildCount());
        click(sheet(1, R.id.rl_delete), R.id.tv_delete);
        assertEquals(paths[1], cover());
        assertEquals(1, db.getGroupDocs("Beta Doc").size());

        // Deleting the last page removes the alldocs row and finishes the screen.
        click(sheet(0, R.id.rl_delete), R.id.tv_delete);
        assertTrue(db.getAllDocs("id").isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void renamesAndDeletesTheDocument() {
        // Done on an unchanged name keeps "Beta Doc". "1st" is rejected with a toast, and the
        // dialog is reused for the next try. "Gamma " is stored trimmed, and the title follows.
        activity.binding.renameButton.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.tv_done);
        assertEquals("Beta Doc", db.getAllDocs("id").get(0).name);
        activity.binding.renameButton.performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        type(rename, R.id.et_group_name, "1st");
        click(rename, R.id.tv_done);
        assertEquals("Please Enter Valid Document Name!", ShadowToast.getTextOfLatestToast());
        type(rename, R.id.et_group_name, "Gamma ");
        click(rename, R.id.tv_done);
        assertEquals("Gamma", db.getAllDocs("id").get(0).name);
        assertEquals("Gamma", activity.binding.titleText.getText().toString());

        // Deleting the whole document removes its alldocs row and closes the screen.
        activity.binding.deleteButton.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.tv_delete);
        assertTrue(db.getAllDocs("id").isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savesThePageAsAPdfWithAPasswordOnlyWhenBothFieldsMatch() throws Exception {
        // The name dialog is prefilled with the document name. The PDF lands in the app's external
        // Documents folder as "<name>.pdf" and is not encrypted.
        Dialog name = click(sheet(1, R.id.rl_save_as_pdf), R.id.rl_save_pdf);
        assertEquals("Beta Doc", ((EditText) name.findViewById(R.id.et_pdf_name)).getText().toString());
        type(name, R.id.et_pdf_name, "plain");
        click(name, R.id.tv_done);
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        assertFalse(new PdfReader(new File(folder, "plain.pdf").getPath()).isEncrypted());

        // If the two password fields differ, the screen shows a toast and keeps the dialog open.
        // Once they match, "Beta Doc.pdf" is written encrypted and holds only the page the sheet
        // was opened on.
        Dialog password = click(sheet(1, R.id.rl_save_as_pdf), R.id.rl_save_pdf_pswrd);
        type(password, R.id.et_enter_pswrd, "secret");
        type(password, R.id.et_confirm_pswrd, "other");
        click(password, R.id.tv_done);
        assertEquals("Your password & Confirm password do not match.", ShadowToast.getTextOfLatestToast());
        type(password, R.id.et_confirm_pswrd, "secret");
        click(password, R.id.tv_done);
        // The password bytes are passed to PdfReader so it can open the encrypted file.
        PdfReader locked = new PdfReader(new File(folder, "Beta Doc.pdf").getPath(), "secret".getBytes());
        assertTrue(locked.isEncrypted());
        assertEquals(1, locked.getNumberOfPages());
    }

    @Test
    public void sharesThePagesAndThePageAndMailsOnlyToAValidAddress() throws Exception {
        // The toolbar share sends all three page images in one ACTION_SEND_MULTIPLE intent. The
        // page sheet shares the single image of row 2, paths[2].
        activity.binding.shareButton.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.rl_share_img);
        Intent images = shared();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, images.getAction());
        assertEquals(3, images.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        click(sheet(2, R.id.rl_share), R.id.rl_share_img);
        Uri page = shared().getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(paths[2], page.getPath());

        activity.binding.shareButton.performClick();
        // A PDF shared with the password "pw" holds all three pages.
        Dialog password = click(ShadowDialog.getLatestDialog(), R.id.rl_share_pdf_pswrd);
        type(password, R.id.et_enter_pswrd, "pw");
        type(password, R.id.et_confirm_pswrd, "pw");
        click(password, R.id.tv_done);
        Uri pdf = shared().getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(3, new PdfReader(pdf.getPath(), "pw".getBytes()).getNumberOfPages());

        Dialog email = sheet(0, R.id.rl_send_to_mail);
        type(email, R.id.et_emailId, "someone@mail");
        click(email, R.id.tv_done);
        assertEquals("Invalid email address", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        type(email, R.id.et_emailId, "someone@mail.my-site2.org ");
        click(email, R.id.tv_done);
        Intent mail = shared();
        assertEquals(List.of("someone@mail.my-site2.org"), List.of(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        assertEquals(1, new PdfReader(((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).getNumberOfPages());
    }

    @Test
    public void savesThePageToTheGallery() {
        // The returned dialog is not used. Saving page 2 makes one MediaStore insert named "Beta
        // Doc_2.jpg", the document name, an underscore and the page number.
        sheet(1, R.id.rl_save_to_gallery);
        List<ContentValues> saved = new java.util.ArrayList<>();
        shadowOf(activity.getContentResolver()).getInsertStatements().forEach(insert -> saved.add(insert.getContentValues()));
        assertEquals(1, saved.size());
        assertEquals("Beta Doc_2.jpg", saved.get(0).getAsString(android.provider.MediaStore.Images.Media.DISPLAY_NAME));
    }
}
