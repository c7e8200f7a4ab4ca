/*
 * Checks that the note editor, MulahazaActivity, saves a formatted note for one page and shows it
 * again. The setup creates a two-page document whose second page still has the default note text,
 * and opens the editor with "tableName" and "imageName" extras naming that page. The test bolds a
 * word, saves, checks that only that page's stored HTML changed, reopens the editor from the same
 * intent, then confirms that back leaves the note untouched.
 */
package com.cpm.scanner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.docscan.app.data.db.DatabaseHelper;
import com.documentscanner.scanpdf.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.wasabeef.richeditor.RichEditor;

@RunWith(RobolectricTestRunner.class)
public class MulahazaActivityTest {
    private DatabaseHelper db;
    private MulahazaActivity activity;
    private RichEditor editor;
    private Intent intent;

    @Before
    public void openPageNote() {
        Application app = RuntimeEnvironment.getApplication();
        db = new DatabaseHelper(app);
        db.createGroup("Tax-2024 Doc");
        db.addGroupDoc("Tax-2024 Doc", "/p/0.jpg", "page0", "other");
        db.addGroupDoc("Tax-2024 Doc", "/p/1.jpg", "page1", "Insert text here...");
        intent = new Intent(app, MulahazaActivity.class)
                .putExtra("tableName", "Tax-2024 Doc").putExtra("imageName", "page1");
        activity = Robolectric.buildActivity(MulahazaActivity.class, intent).setup().get();
        editor = activity.binding.editor;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String savedNote() {
        // Index 1 is page1, the page the editor was opened on.
        return db.getGroupDocs("Tax-2024Doc").get(1).note;
    }

    @Test
    public void savesTheFormattedNoteOfThePageAndShowsItAgain() {
        // a page without a note opens empty, the default note its placeholder
        assertEquals("", editor.getText().toString());
        editor.setText("Meeting notes");
        // Selects characters 0 to 7, "Meeting", so bold wraps only that word.
        editor.setSelection(0, 7);
        click(R.id.bold);
        click(R.id.save);
        assertTrue(savedNote(), savedNote().contains("<b>Meeting</b> notes"));
        // page0 keeps "other", so saving writes only the opened page.
        assertEquals("other", db.getGroupDocs("Tax-2024Doc").get(0).note);
        assertTrue(activity.isFinishing());

        // The stored HTML is kept so the back path can be compared against it.
        String saved = savedNote();
        // A new activity built from the same intent loads the stored note: the plain text matches
        // and the HTML keeps the bold tag.
        activity = Robolectric.buildActivity(MulahazaActivity.class, intent).setup().get();
        editor = activity.binding.editor;
        assertEquals("Meeting notes", editor.getText().toString());
        assertTrue(editor.getHtml(), editor.getHtml().contains("<b>Meeting</b> notes"));
        // back leaves without saving
        editor.setText("changed");
        click(R.id.back);
        assertEquals(saved, savedNote());
        assertTrue(activity.isFinishing());
    }
}
