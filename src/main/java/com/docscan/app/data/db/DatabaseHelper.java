package com.docscan.app.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.util.ArrayList;

import app.scanner.editor.model.DocumentItem;

/**
 * The documents and folders (table alldocs) and the pages of each one, kept in a table named after
 * it without spaces.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, "documents.db", null, 1);
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE alldocs (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, date TEXT, tag TEXT, firstimage TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The quoted name of the table that holds the pages of this document or folder. */
    public static String table(String name) {
        return "\"" + name.replace(" ", "") + "\"";
    }

    public void createGroup(String name) {
        getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS " + table(name)
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, imgname TEXT, imgpath TEXT, imgnote TEXT)");
    }

    /** Whether a table already holds pages under this name; SQLite compares table names ignoring case. */
    public boolean groupExists(String name) {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "sqlite_master",
                "type = 'table' AND name = ? COLLATE NOCASE", new String[]{name.replace(" ", "")}) > 0;
    }

    public long addGroupDoc(String group, String imagePath, String name, String note) {
        ContentValues values = new ContentValues();
        values.put("imgname", name);
        values.put("imgpath", imagePath);
        values.put("imgnote", note);
        return getWritableDatabase().insert(table(group), null, values);
    }

    /** The documents and folders, in the order of an ORDER BY clause that the caller picks. */
    public ArrayList<DocumentItem> getAllDocs(String order) {
        ArrayList<DocumentItem> documents = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT id, name, date, tag, firstimage FROM alldocs ORDER BY " + order, null)) {
            while (cursor.moveToNext()) {
                DocumentItem document = new DocumentItem();
                document.id = cursor.getInt(0);
                document.name = cursor.getString(1);
                document.date = cursor.getString(2);
                document.tag = cursor.getString(3);
                document.thumbnail = cursor.getString(4);
                documents.add(document);
            }
        }
        return documents;
    }

    public ArrayList<DocumentItem> getGroupDocs(String group) {
        ArrayList<DocumentItem> pages = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT id, imgname, imgpath, imgnote FROM " + table(group) + " ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                DocumentItem page = new DocumentItem();
                page.id = cursor.getInt(0);
                page.name = cursor.getString(1);
                page.imagePath = cursor.getString(2);
                page.note = cursor.getString(3);
                pages.add(page);
            }
        }
        return pages;
    }

    public void deletePage(String group, String name) {
        getWritableDatabase().delete(table(group), "imgname = ?", new String[]{name});
    }

    /** Deletes the document or folder and its pages. */
    public void deleteGroup(String group) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + table(group));
        db.delete("alldocs", "replace(name, ' ', '') = ?", new String[]{group.replace(" ", "")});
    }

    public void updateGroupFirstImage(String group, String imagePath) {
        ContentValues values = new ContentValues();
        values.put("firstimage", imagePath);
        getWritableDatabase().update("alldocs", values, "replace(name, ' ', '') = ?",
                new String[]{group.replace(" ", "")});
    }

    /** Renames the document; when another document already has the name, says so and returns false. */
    public boolean updateGroupName(Context context, String oldName, String newName) {
        SQLiteDatabase db = getWritableDatabase();
        // SQLite refuses to rename a table to its own name, which it compares ignoring case.
        if (!table(oldName).equalsIgnoreCase(table(newName))) {
            try {
                db.execSQL("ALTER TABLE " + table(oldName) + " RENAME TO " + table(newName));
            } catch (SQLException e) {
                Toast.makeText(context, "Please Enter Valid Document Name!", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        ContentValues values = new ContentValues();
        values.put("name", newName);
        db.update("alldocs", values, "replace(name, ' ', '') = ?", new String[]{oldName.replace(" ", "")});
        return true;
    }

    /** Sets the image of the document with this id. */
    public void updateImagePath(int documentId, String imagePath) {
        ContentValues values = new ContentValues();
        values.put("firstimage", imagePath);
        getWritableDatabase().update("alldocs", values, "id = ?", new String[]{String.valueOf(documentId)});
    }
}
