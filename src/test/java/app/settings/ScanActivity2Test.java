/*
 * Robolectric tests drive the documents screen inside MainActivity against a real DatabaseHelper
 * seeded with two documents, "Beta Doc" with two pages and "Alpha" with one. Helpers find a row by
 * its shown name, open that row's sheet, click views in the dialog that opens and then run the
 * main looper, so work posted by each click finishes before anything is checked. Results are
 * checked in three places: the names the list shows, the names the database stores, and the
 * intents, toasts, files and media inserts that the screen produces. The tests cover sorting and
 * search, opening, renaming, deleting, moving, sharing, saving to PDF and to the gallery, and
 * premium.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cpm.scanner.activity.GrupActivity;
import com.cpm.scanner.activity.MainActivity;
import com.docscan.app.data.db.DatabaseHelper;
import com.documentscanner.scanpdf.R;
import com.lowagie.text.pdf.PdfReader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.scanner.editor.model.DocumentItem;

@RunWith(RobolectricTestRunner.class)
public class ScanActivity2Test {
    private MainActivity activity;
    private ScanActivity2 screen;
    private DatabaseHelper db;

    @Before
    public void setUp() throws Exception {
        // Documents are seeded before the activity is built, so the screen lists them on its first
        // load.
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Beta Doc is added first; stored() lists by "id", and later assertions rely on Beta Doc's
        // record (or its renamed successor) staying ahead of Alpha.
        addDocument("Beta Doc", 2);
        addDocument("Alpha", 1);
        // setup() runs create, start and resume; the idle that follows runs whatever the screen
        // posted while attaching.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        screen = (ScanActivity2) activity.getFragmentManager().findFragmentById(R.id.container);
    }

    private void addDocument(String name, int pages) throws Exception {
        db.createGroup(name);
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("date", "2024-01-01  10:00 AM");
        for (int i = 1; i <= pages; i++) {
            // Each page gets its own file named after the document plus its index, e.g. "Beta
            // Doc2.jpg" for the second page.
            File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(image)) {
                Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            db.addGroupDoc(name, image.getPath(), "page" + i, "Insert text here...");
            values.put("firstimage", image.getPath());
        }
        db.getWritableDatabase().insert("alldocs", null, values);
    }

    /**
     * Runs every task now due on the main looper without advancing the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> shown() {
        List<String> names = new ArrayList<>();
        // Reads the name label of each child in display order, so the result follows the current
        // sort and search filter.
        ViewGroup list = screen.binding.documentsList;
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    private List<String> stored() {
        List<String> names = new ArrayList<>();
        // Names straight from the database, independent of how the screen sorts or filters them.
        for (DocumentItem document : db.getAllDocs("id")) {
            names.add(document.name);
        }
        return names;
    }

    private Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the document's sheet and taps one of its rows; returns the dialog that this opens. */
    private Dialog sheet(String document, int row) {
        // The row is found through shown(), so this works whatever the sort; a name that is not
        // shown gives index -1, and the lookup fails.
        screen.binding.documentsList.getChildAt(shown().indexOf(document)).findViewById(R.id.tv_more).performClick();
        return click(latest(), row);
    }

    private Dialog click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
        // Returns the newest dialog, which is the one the click opened, or the same dialog if the
        // click opened none.
        return latest();
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private Intent shared() {
        // Each call consumes one started activity, so every share must be read exactly once and in
        // order.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void listsSortsAndSearchesTheDocuments() {
        // By default Alpha comes before Beta Doc; sort item 0 puts Beta Doc first and item 2
        // restores Alpha first.
        assertEquals(List.of("Alpha", "Beta Doc"), shown());
        screen.binding.sortButton.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(List.of("Beta Doc", "Alpha"), shown());
        screen.binding.sortButton.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals(List.of("Alpha", "Beta Doc"), shown());

        // Appending one character at a time fires the search on every keystroke; mixed-case "bEt"
        // still matches "Beta Doc", so the match ignores case.
        for (char typed : "bEt".toCharArray()) {
            screen.binding.searchField.append(String.valueOf(typed));
        }
        assertEquals(List.of("Beta Doc"), shown());
        assertEquals(View.VISIBLE, screen.binding.clearButton.getVisibility());
        screen.binding.clearButton.performClick();
        assertEquals(List.of("Alpha", "Beta Doc"), shown());
        // Clearing hides the button as INVISIBLE, not GONE, and brings back the full list.
        assertEquals(View.INVISIBLE, screen.binding.clearButton.getVisibility());
    }

    @Test
    public void opensTheTappedDocument() {
        // Child 1 is Beta Doc in the default order, so its name is expected in the groupName
        // extra.
        screen.binding.documentsList.getChildAt(1).performClick();
        idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(GrupActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Beta Doc", opened.getStringExtra("groupName"));
    }

    @Test
    public void renamesOnlyToAValidName() {
        Dialog rename = sheet("Beta Doc", R.id.rl_rename);
        // An empty name, a name starting with a digit and a name already taken each produce the
        // same toast, and the dialog stays open for the next attempt.
        for (String invalid : new String[]{"", "2nd", "Alpha"}) {
            type(rename, R.id.et_group_name, invalid);
            click(rename, R.id.tv_done);
            assertEquals("Please Enter Valid Document Name!", ShadowToast.getTextOfLatestToast());
        }
        // The trailing space is trimmed before saving; the renamed document keeps Beta Doc's place
        // in the stored order and both of its pages.
        type(rename, R.id.et_group_name, "Gamma ");
        click(rename, R.id.tv_done);
        assertEquals(List.of("Gamma", "Alpha"), stored());
        assertEquals(2, db.getGroupDocs("Gamma").size());
        // Only contains is checked, since the shown order depends on the sort.
        assertTrue(shown().contains("Gamma"));
    }

    @Test
    public void deletesADocument() {
        click(sheet("Beta Doc", R.id.rl_delete), R.id.tv_delete);
        assertEquals(List.of("Alpha"), stored());
        assertEquals(List.of("Alpha"), shown());
    }

    @Test
    public void movesADocumentIntoAChosenOrANewFolder() {
        // A folder made here appears in the same list as the documents.
        screen.binding.newFolderButton.performClick();
        type(latest(), R.id.et_folder_name, "Box");
        click(latest(), R.id.tv_done);
        assertTrue(shown().contains("Box"));

        Dialog move = sheet("Beta Doc", R.id.rl_move_folder);
        // Moving with no folder checked only shows a toast and moves nothing.
        click(move, R.id.tv_move);
        assertEquals("Please select at least one folder", ShadowToast.getTextOfLatestToast());
        RadioGroup folders = move.findViewById(R.id.radio_group);
        ((RadioButton) folders.getChildAt(0)).setChecked(true);
        click(move, R.id.tv_move);
        assertEquals(List.of("Alpha", "Box"), stored());
        assertEquals(2, db.getGroupDocs("Box").size());

        Dialog newFolder = click(sheet("Alpha", R.id.rl_move_folder), R.id.ll_new_folder_add);
        // "alpha" is refused as a duplicate of "Alpha", so the name check ignores case, and Alpha
        // keeps its single page.
        type(newFolder, R.id.et_folder_name, "alpha");
        click(newFolder, R.id.tv_done);
        assertEquals("Folder name already exists", ShadowToast.getTextOfLatestToast());
        assertEquals(1, db.getGroupDocs("Alpha").size());
        // A valid new name both creates the folder and moves Alpha's page into it, leaving only
        // Box and Fresh stored.
        type(newFolder, R.id.et_folder_name, "Fresh");
        click(newFolder, R.id.tv_done);
        assertEquals(List.of("Box", "Fresh"), stored());
        assertEquals(1, db.getGroupDocs("Fresh").size());
    }

    @Test
    public void sharesPagesAndPdfsWithOrWithoutPasswordAndRefusesAWrongAddress() throws Exception {
        click(sheet("Beta Doc", R.id.rl_share), R.id.rl_share_img);
        Intent images = shared();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, images.getAction());
        // One stream per page of Beta Doc.
        assertEquals(2, images.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        Dialog email = sheet("Beta Doc", R.id.rl_send_to_mail);
        // An address with no dot after the @ is refused and starts nothing, while a domain with a
        // hyphen and digits is accepted.
        type(email, R.id.et_emailId, "someone@mail");
        click(email, R.id.tv_done);
        assertEquals("Invalid email address", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        type(email, R.id.et_emailId, "someone@mail.my-site2.org");
        click(email, R.id.tv_done);
        Intent mail = shared();
        assertEquals("someone@mail.my-site2.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Uri pdf = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // The mailed PDF is read back from the stream's path and must hold both pages.
        assertEquals(2, new PdfReader(pdf.getPath()).getNumberOfPages());

        Dialog password = click(sheet("Beta Doc", R.id.rl_share), R.id.rl_share_pdf_pswrd);
        type(password, R.id.et_enter_pswrd, "pw");
        type(password, R.id.et_confirm_pswrd, "pw");
        click(password, R.id.tv_done);
        pdf = shared().getParcelableExtra(Intent.EXTRA_STREAM);
        // With matching fields the shared PDF opens with the password bytes and reports itself
        // encrypted.
        assertTrue(new PdfReader(pdf.getPath(), "pw".getBytes()).isEncrypted());
    }

    @Test
    public void savesAPdfWithAPasswordOnlyWhenBothFieldsMatch() throws Exception {
        Dialog name = click(sheet("Beta Doc", R.id.rl_save_as_pdf), R.id.rl_save_pdf);
        type(name, R.id.et_pdf_name, "plain");
        click(name, R.id.tv_done);
        // Saved PDFs go into the app's external Documents folder; the plain one takes the typed
        // name.
        File folder = activity.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS);
        assertFalse(new PdfReader(new File(folder, "plain.pdf").getPath()).isEncrypted());

        Dialog password = click(sheet("Beta Doc", R.id.rl_save_as_pdf), R.id.rl_save_pdf_pswrd);
        type(password, R.id.et_enter_pswrd, "secret");
        click(password, R.id.tv_done);
        // With only one field filled in, nothing is saved; a confirmation differing only in case
        // counts as a mismatch, and the file named after the document is not written until the
        // fields match.
        assertEquals("Please Enter Password", ShadowToast.getTextOfLatestToast());
        type(password, R.id.et_confirm_pswrd, "secreT");
        click(password, R.id.tv_done);
        assertEquals("Your password & Confirm password do not match.", ShadowToast.getTextOfLatestToast());
        File locked = new File(folder, "Beta Doc.pdf");
        assertFalse(locked.exists());
        type(password, R.id.et_confirm_pswrd, "secret");
        click(password, R.id.tv_done);
        assertEquals(2, new PdfReader(locked.getPath(), "secret".getBytes()).getNumberOfPages());
        assertTrue(new PdfReader(locked.getPath(), "secret".getBytes()).isEncrypted());
    }

    @Test
    public void savesThePagesToTheGallery() {
        sheet("Beta Doc", R.id.rl_save_to_gallery);
        List<ContentValues> saved = new ArrayList<>();
        shadowOf(activity.getContentResolver()).getInsertStatements().forEach(insert -> {
            // Every insert targets the external images table, one per page.
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
            saved.add(insert.getContentValues());
        });
        assertEquals(2, saved.size());
        // Gallery names are the document name, an underscore and the page number, so the second
        // page is "Beta Doc_2.jpg".
        assertEquals("Beta Doc_2.jpg", saved.get(1).getAsString(MediaStore.Images.Media.DISPLAY_NAME));
    }

    @Test
    public void premiumStaysUnpaidUntilAPurchaseIsRecorded() {
        assertEquals(1, screen.productList.size());
        // Starting the purchase flow with the only product leaves both the stored flag and
        // isPremium false.
        screen.billingClient.c(activity, new c.a.a.a.f_2.a_2().b(screen.productList.get(0)).a());
        assertFalse(activity.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("purchasedPremium", false));
        assertFalse(screen.isPremium);

        ((c.a.a.a.d_2) screen.billingClient).recordPurchase("docs_premium");
        // Only after a "docs_premium" purchase is recorded and the purchase history reaches a
        // PurchaseHistoryListener for this screen does premium turn on and review info get loaded.
        screen.billingClient.d("subs", new PurchaseHistoryListener(screen));
        assertTrue(screen.isPremium);
        assertNotNull(screen.reviewInfo);
    }
}
