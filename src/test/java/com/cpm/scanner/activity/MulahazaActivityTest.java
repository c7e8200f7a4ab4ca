package com.cpm.scanner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    @Before
    public void openPageNote() {
        Application app = RuntimeEnvironment.getApplication();
        db = new DatabaseHelper(app);
        db.createGroup("My Doc");
        db.addGroupDoc("My Doc", "/p/0.jpg", "page0", "other");
        db.addGroupDoc("My Doc", "/p/1.jpg", "page1", "Insert text here...");
        Intent intent = new Intent(app, MulahazaActivity.class)
                .putExtra("tableName", "My Doc").putExtra("imageName", "page1");
        activity = Robolectric.buildActivity(MulahazaActivity.class, intent).setup().get();
        editor = activity.binding.editor;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String savedNote() {
        return db.getGroupDocs("MyDoc").get(1).note;
    }

    @Test
    public void savesTheFormattedNoteOfThePage() {
        assertEquals("Insert text here...", editor.getText().toString());
        editor.setSelection(0, 6);
        click(R.id.bold);
        click(R.id.save);
        assertTrue(savedNote(), savedNote().contains("<b>Insert</b> text here..."));
        assertEquals("other", db.getGroupDocs("MyDoc").get(0).note);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toolbarFormatsTheSelection() {
        editor.setText("one\ntwo");
        editor.setSelection(0, 3);
        int[] tools = {R.id.italic, R.id.underline, R.id.strikeThrough, R.id.subscript, R.id.superscript, R.id.textColor};
        for (int tool : tools) {
            click(tool);
        }
        assertTrue(editor.getHtml(), editor.getHtml().contains("<i><u><span style=\"text-decoration:line-through;\">"
                + "<sub><sup><span style=\"color:#FF0000;\">one</span></sup></sub></span></u></i>"));
        editor.setSelection(1, 5);
        click(R.id.bullets);
        click(R.id.alignCenter);
        click(R.id.indent);
        click(R.id.indent);
        click(R.id.outdent);
        assertEquals(2, editor.getHtml().split("<blockquote><ul[^>]*>\n<li dir=\"ltr\" style=\"text-align:center;\">").length - 1);
        click(R.id.bullets);
        click(R.id.alignRight);
        click(R.id.numbers);
        assertEquals("1. one\n2. two", editor.getText().toString());
        assertFalse(editor.getHtml().contains("<li"));
        assertTrue(editor.getHtml().contains("text-align:end;\">2. two"));
        int[] headings = {R.id.heading1, R.id.heading2, R.id.heading3, R.id.heading4, R.id.heading5, R.id.heading6};
        for (int level = 1; level <= 6; level++) {
            click(headings[level - 1]);
            assertTrue(editor.getHtml(), editor.getHtml().contains("<h" + level + " dir=\"ltr\""));
        }
        editor.setSelection(0);
        click(R.id.todo);
        click(R.id.alignLeft);
        assertTrue(editor.getHtml(), editor.getHtml().contains("text-align:start;\">&#9744; <b>1. "));
    }

    @Test
    public void undoRestoresAndRedoReapplies() {
        editor.setSelection(0, 6);
        click(R.id.bold);
        editor.getText().append(" more");
        click(R.id.undo);
        assertEquals("Insert text here...", editor.getText().toString());
        assertTrue(editor.getHtml().contains("<b>Insert</b>"));
        click(R.id.undo);
        assertFalse(editor.getHtml().contains("<b>"));
        click(R.id.redo);
        assertTrue(editor.getHtml().contains("<b>Insert</b>"));
    }

    @Test
    public void backLeavesWithoutSaving() {
        editor.setText("changed");
        click(R.id.back);
        assertTrue(activity.isFinishing());
        assertEquals("Insert text here...", savedNote());
    }
}
