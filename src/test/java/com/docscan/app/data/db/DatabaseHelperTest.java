package com.docscan.app.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.scanner.editor.model.DocumentItem;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private DatabaseHelper helper;

    @Before
    public void setUp() {
        helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        ContentValues document = new ContentValues();
        document.put("name", "My Doc");
        document.put("firstimage", "/p/1.jpg");
        helper.getWritableDatabase().insert("alldocs", null, document);
        helper.createGroup("My Doc");
        assertTrue(helper.addGroupDoc("My Doc", "/p/1.jpg", "page1", "Insert text here...") > 0);
        assertTrue(helper.addGroupDoc("MyDoc", "/p/2.jpg", "page2", "a note") > 0);
    }

    private String cover(String name) {
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT firstimage FROM alldocs WHERE name = ?", new String[]{name})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Test
    public void listsPagesInOrderUnderTheNameWithOrWithoutSpaces() {
        ArrayList<DocumentItem> pages = helper.getGroupDocs("MyDoc");
        assertEquals(2, pages.size());
        assertEquals("page1", pages.get(0).name);
        assertEquals("/p/2.jpg", pages.get(1).imagePath);
        assertEquals("a note", pages.get(1).note);
    }

    @Test
    public void deletesAPageAndMovesTheCover() {
        helper.deletePage("My Doc", "page1");
        helper.updateGroupFirstImage("MyDoc", "/p/2.jpg");
        assertEquals(1, helper.getGroupDocs("My Doc").size());
        assertEquals("/p/2.jpg", cover("My Doc"));
    }

    @Test
    public void renamesTheDocumentAndItsPages() {
        helper.updateGroupName(RuntimeEnvironment.getApplication(), "My Doc", "Renamed");
        assertEquals(2, helper.getGroupDocs("Renamed").size());
        assertEquals("/p/1.jpg", cover("Renamed"));
    }

    @Test
    public void deletesTheDocumentWithItsPages() {
        helper.deleteGroup("MyDoc");
        assertEquals(null, cover("My Doc"));
        helper.createGroup("My Doc");
        assertEquals(0, helper.getGroupDocs("My Doc").size());
    }
}
