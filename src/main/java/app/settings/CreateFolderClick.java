/*
 * Creates a folder from the dialog's trimmed name as a group via createGroup plus a row in the
 * alldocs table. When parentName is non-empty, the parent's pages are copied into the new folder,
 * and the parent is deleted only if every copy succeeds. In both cases the document list is then
 * refreshed and the dialog closed. An empty or taken name shows a toast and keeps the dialog open.
 */
package app.settings;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

import app.scanner.editor.model.DocumentItem;
import app.utils.AppSettings;

import common.DialogUtils;

public final class CreateFolderClick implements View.OnClickListener {

    public final ScanActivity2 owner;
    public final EditText nameField;
    public final String parentName;
    public final Dialog dialog;

    public CreateFolderClick(ScanActivity2 owner, EditText nameField, String parentName, Dialog dialog) {
        this.owner = owner;
        this.nameField = nameField;
        this.parentName = parentName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String foldername = nameField.getText().toString().trim();

        if (!foldername.isEmpty()) {
            // A taken name would share its pages with the other document or folder, and deleting
            // either would drop them.
            if (owner.databaseHelper.groupExists(foldername)) {
                Toast.makeText(ScanActivity2.mainActivity, "Folder name already exists", Toast.LENGTH_SHORT).show();
                return;
            }
            // This is a 12-hour pattern with an AM/PM marker and two spaces between date and time,
            // stored as the new row's date.
            String timeStamp = AppSettings.currentDate("yyyy-MM-dd  hh:mm a");

            // A non-empty parentName turns creation into a move, with the new folder taking over
            // the parent's pages.
            if (!parentName.isEmpty()) {
                owner.databaseHelper.createGroup(foldername);
                // add the new group to the alldocs table
                SQLiteOpenHelper helper = owner.databaseHelper;
                String tag = AppSettings.groupTag;
                SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                // firstimage starts empty because the folder holds no pages when its row is
                // inserted.
                ContentValues values = DialogUtils.pairValues("name", foldername, "date", timeStamp);
                values.put("tag", tag);
                values.put("firstimage", "");
                writableDatabase.insert("alldocs", null, values);
                writableDatabase.close();
                ArrayList<DocumentItem> images
                        = owner.databaseHelper.getGroupDocs(parentName);

                // stays false for an empty parent or when any page fails to copy
                boolean allTransferred = false;

                for (int i = 0; i < images.size(); i++) {

                    DocumentItem scanItem = images.get(i);
                    long isInserted = owner.databaseHelper
                            .addGroupDoc(foldername, scanItem.imagePath, scanItem.name, "Insert text here...");
                    // A non-positive insert result stops copying; pages already copied remain in
                    // the new folder and the parent is kept.
                    if (isInserted <= 0) {
                        allTransferred = false;
                        break;
                    }
                    allTransferred = true;
                }

                if (allTransferred) {
                    Toast.makeText(ScanActivity2.mainActivity, "Move successfully", Toast.LENGTH_SHORT).show();
                    owner.databaseHelper.deleteGroup(parentName);//delete parent
                }
            } else {
                // With no parent, this builds the same group and alldocs row as above, with
                // nothing to copy.
                owner.databaseHelper.createGroup(foldername);
                // add the new group to the alldocs table
                SQLiteOpenHelper helper = owner.databaseHelper;
                String tag = AppSettings.groupTag;
                SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                ContentValues values = DialogUtils.pairValues("name", foldername, "date", timeStamp);
                values.put("tag", tag);
                values.put("firstimage", "");
                writableDatabase.insert("alldocs", null, values);
                writableDatabase.close();
            }

            // This runs after both branches, even when a move stopped part way, so the list picks
            // up the new folder either way.
            owner.new RefreshDocumentsTask().execute();
            dialog.dismiss();

        } else {
            Toast.makeText(ScanActivity2.mainActivity, "Folder name is required", Toast.LENGTH_SHORT).show();
        }
    }
}
