/*
 * Tests the screens reached from a saved document: the page preview, KayitliBelgeOnizleActivity;
 * the editor that follows a fresh scan, KayitliBelgeDuzenleActivity; the page editor,
 * BelgeDuzenleActivity; the saved screen, KayitliBelgeActivity; and the PDF preview,
 * PdfOnizleActivity. Each test starts from the three-page "Beta Doc" built by
 * GrupActivityTest.addDocument, with the static AppSettings.groupMode reset. Screens are opened
 * from the intents the app itself starts: the preview from a page click on the group screen, the
 * editor from ScanScreenActivity.savePages. Dialog steps use GrupActivityTest's click, type and
 * idle.
 */
package com.cpm.scanner.activity;

import static com.cpm.scanner.activity.GrupActivityTest.click;
import static com.cpm.scanner.activity.GrupActivityTest.idle;
import static com.cpm.scanner.activity.GrupActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.docscan.app.data.db.DatabaseHelper;
import com.documentscanner.scanpdf.R;
import com.lowagie.text.pdf.PdfReader;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.utils.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class SavedDocumentScreensTest {
    private DatabaseHelper db;
    private String[] paths;
    private GrupActivity group;

    @Before
    public void setUp() throws Exception {
        // groupMode is static, so it is reset here; otherwise a "Group" set by an earlier test
        // would carry over.
        AppSettings.groupMode = "";
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        paths = GrupActivityTest.addDocument(db, "Beta Doc", 3);
    }

    /** The preview, opened from the group screen at the page's image. */
    private KayitliBelgeOnizleActivity preview(int position) {
        // The group screen is kept in a field so a test can check that it finishes too.
        group = Robolectric.buildActivity(GrupActivity.class, new Intent().putExtra("groupName", "Beta Doc")).setup().get();
        group.binding.pagesList.getChildAt(position).findViewById(R.id.iv_doc).performClick();
        idle();
        return Robolectric.buildActivity(KayitliBelgeOnizleActivity.class, shadowOf(group).getNextStartedActivity()).setup().get();
    }

    /** The editor, opened as a fresh scan of the images opens it. */
    private KayitliBelgeDuzenleActivity editor(String... images) {
        // savePages needs an Activity to start the editor from; the editor is built from the
        // intent it started.
        Activity scanner = Robolectric.setupActivity(Activity.class);
        ScanScreenActivity.savePages(scanner, db, Arrays.asList(images));
        return Robolectric.buildActivity(KayitliBelgeDuzenleActivity.class, shadowOf(scanner).getNextStartedActivity()).setup().get();
    }

    /**
     * Row 0 means the button opens the wanted dialog itself. Otherwise the row is tapped in the
     * menu dialog the button opens, and the dialog that opens is returned.
     */
    private static Dialog open(View button, int row) {
        button.performClick();
        return row == 0 ? ShadowDialog.getLatestDialog() : click(ShadowDialog.getLatestDialog(), row);
    }

    private static String counter(TextView view) {
        return view.getText().toString();
    }

    /** Sets a password for the shown page's PDF; returns the PDF, which the PDF preview opens. */
    private static File protectedPdf(Activity screen, View pdfButton) throws Exception {
        // Done with only the first field filled gives the "Please Enter Password" toast. With both
        // filled, the screen starts the PDF preview with a "pdfPath" extra, and that file opens
        // with "pw" as an encrypted PDF.
        Dialog password = open(pdfButton, R.id.rl_save_pdf_pswrd);
        type(password, R.id.et_enter_pswrd, "pw");
        click(password, R.id.tv_done);
        assertEquals("Please Enter Password", ShadowToast.getTextOfLatestToast());
        type(password, R.id.et_confirm_pswrd, "pw");
        click(password, R.id.tv_done);
        Intent shown = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfOnizleActivity.class.getName(), shown.getComponent().getClassName());
        File pdf = new File(shown.getStringExtra("pdfPath"));
        assertTrue(new PdfReader(pdf.getPath(), "pw".getBytes()).isEncrypted());
        return pdf;
    }

    @Test
    public void previewFollowsSwipesAndOpensTheToolsForTheShownPage() {
        KayitliBelgeOnizleActivity preview = preview(1);
        // The counter is the 1-based position over the page count: position 1 of three shows "2 /
        // 3", and swiping to item 2 shows "3 / 3".
        assertEquals("2 / 3", counter(preview.binding.pageCounter));
        preview.binding.viewPager.setCurrentItem(2);
        assertEquals("3 / 3", counter(preview.binding.pageCounter));

        // Tools in the strip act on the shown page. Child 1 opens the note editor for "page3",
        // child 2 starts a screen with that page's imagePath, and child 0 opens the page editor.
        ViewGroup tools = preview.binding.thumbnailList;
        tools.getChildAt(1).performClick();
        Intent note = shadowOf(preview).getNextStartedActivity();
        assertEquals(MulahazaActivity.class.getName(), note.getComponent().getClassName());
        assertEquals("page3", note.getStringExtra("imageName"));
        tools.getChildAt(2).performClick();
        assertEquals(paths[2], shadowOf(preview).getNextStartedActivity().getStringExtra("imagePath"));
        tools.getChildAt(0).performClick();
        Intent edit = shadowOf(preview).getNextStartedActivity();
        assertEquals(BelgeDuzenleActivity.class.getName(), edit.getComponent().getClassName());

        // the page inverted and saved in the page editor shows in the preview
        BelgeDuzenleActivity editor = Robolectric.buildActivity(BelgeDuzenleActivity.class, edit).setup().get();
        editor.binding.toolsList.getChildAt(0).performClick();
        ((ViewGroup) editor.binding.filterList).getChildAt(3).performClick();
        idle();
        editor.binding.save.performClick();
        shadowOf(preview).receiveResult(edit, Activity.RESULT_OK, null);
        Bitmap shown = ((BitmapDrawable) ((ImageView) preview.binding.viewPager.getChildAt(0)).getDrawable()).getBitmap();
        assertTrue(Color.red(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)) > 200);
    }

    @Test
    public void previewDeletesTheShownPageAndTheLastTakesTheDocument() {
        // Deleting page1 moves the cover to paths[1] and shows "1 / 2". Deleting item 1, page3,
        // leaves page2 as the only page.
        KayitliBelgeOnizleActivity preview = preview(0);
        click(open(preview.binding.deleteButton, 0), R.id.tv_delete);
        assertEquals(paths[1], db.getAllDocs("id").get(0).thumbnail);
        assertEquals("1 / 2", counter(preview.binding.pageCounter));
        preview.binding.viewPager.setCurrentItem(1);
        click(open(preview.binding.deleteButton, 0), R.id.tv_delete);
        assertEquals("page2", db.getGroupDocs("Beta Doc").get(0).name);
        assertEquals(1, db.getGroupDocs("Beta Doc").size());

        // Deleting the last page removes the document and finishes both the preview and the group
        // screen behind it.
        click(open(preview.binding.deleteButton, 0), R.id.tv_delete);
        assertTrue(db.getAllDocs("id").isEmpty());
        assertTrue(preview.isFinishing());
        assertTrue(group.isFinishing());
    }

    @Test
    public void previewRenamesAndWritesAProtectedPdfOfTheShownPageThatThePdfPreviewShows() throws Exception {
        KayitliBelgeOnizleActivity preview = preview(0);
        // Renaming stores the trimmed name and also updates the static GrupActivity.groupName.
        Dialog rename = open(preview.binding.renameButton, 0);
        type(rename, R.id.et_group_name, "Gamma ");
        click(rename, R.id.tv_done);
        assertEquals("Gamma", db.getAllDocs("id").get(0).name);
        assertEquals("Gamma", GrupActivity.groupName);

        preview.binding.viewPager.setCurrentItem(2);
        File pdf = protectedPdf(preview, preview.binding.pdfButton);
        assertEquals("Beta Doc2.pdf", pdf.getName());

        // The PDF preview, given the path and password, shows one row per page, one here. It holds
        // a reviewInfo, and its back button finishes it.
        PdfOnizleActivity shown = Robolectric.buildActivity(PdfOnizleActivity.class,
                new Intent().putExtra("pdfPath", pdf.getPath()).putExtra("password", "pw")).setup().get();
        assertEquals(1, ((ViewGroup) shown.findViewById(R.id.ll_pages)).getChildCount());
        assertNotNull(shown.reviewInfo);
        shown.findViewById(R.id.tv_back).performClick();
        assertTrue(shown.isFinishing());
    }

    @Test
    public void editorOfAFreshScanDeletesPagesWritesAProtectedPdfAndHandsOnTheSavedDocument() throws Exception {
        // editor(paths) saves the same three images as a second document, index 1 in alldocs by
        // id. Deleting its first page keeps the editor open at "1 / 2", and the cover moves off
        // paths[0] to a file that exists.
        AppSettings.groupMode = "Group";
        KayitliBelgeDuzenleActivity editor = editor(paths);
        assertEquals("1 / 3", counter(editor.binding.pageCounter));
        click(open(editor.binding.deleteButton, 0), R.id.tv_delete);
        assertFalse(editor.isFinishing());
        assertEquals("1 / 2", counter(editor.binding.pageCounter));
        String cover = db.getAllDocs("id").get(1).thumbnail;
        assertNotEquals(paths[0], cover);
        assertTrue(new File(cover).exists());

        editor.binding.viewPager.setCurrentItem(1);
        assertEquals("Beta Doc2.pdf", protectedPdf(editor, editor.binding.pdfButton).getName());

        // The rename is stored trimmed and also updates the editor's groupName.
        Dialog rename = open(editor.binding.renameButton, 0);
        type(rename, R.id.et_group_name, "Fresh ");
        click(rename, R.id.tv_done);
        assertEquals("Fresh", db.getAllDocs("id").get(1).name);
        assertEquals("Fresh", editor.groupName);

        // Done starts the saved screen, whose currentName is "Beta Doc2.jpg". Deleting there
        // removes the fresh document, leaving only Beta Doc, and closes the screen.
        editor.binding.doneButton.performClick();
        KayitliBelgeActivity saved = Robolectric.buildActivity(KayitliBelgeActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        assertEquals("Beta Doc2.jpg", saved.currentName);
        click(open(saved.findViewById(R.id.tv_delete_document), 0), R.id.tv_delete);
        assertEquals(1, db.getAllDocs("id").size());
        assertTrue(saved.isFinishing());
    }

    @Test
    public void editorDeletesTheLastPageOfAFreshScanAndSavedScreenOnlyItsPageOutsideAGroup() {
        AppSettings.groupMode = "Group";
        // A one-page fresh scan loses its document when its only page is deleted, and the editor
        // closes.
        KayitliBelgeDuzenleActivity editor = editor(paths[0]);
        click(open(editor.binding.deleteButton, 0), R.id.tv_delete);
        assertEquals(1, db.getAllDocs("id").size());
        assertTrue(editor.isFinishing());

        // With groupMode empty, the saved screen opened on page2 deletes only that page: Beta Doc
        // keeps two pages and its alldocs row.
        AppSettings.groupMode = "";
        KayitliBelgeActivity saved = Robolectric.buildActivity(KayitliBelgeActivity.class, new Intent()
                .putExtra("groupName", "Beta Doc").putExtra("imageName", "page2")).setup().get();
        click(open(saved.findViewById(R.id.tv_delete_document), 0), R.id.tv_delete);
        assertEquals(2, db.getGroupDocs("Beta Doc").size());
        assertEquals(1, db.getAllDocs("id").size());
    }
}
