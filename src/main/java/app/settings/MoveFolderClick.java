/*
 * Moves every page of the tapped folder into owner.selectedFolder by copying each one with
 * addGroupDoc. The source group is deleted and the list refreshed only when all copies succeed.
 * Without a chosen target it only warns and leaves the dialog open.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import com.docscan.app.data.db.DatabaseHelper;
import app.scanner.editor.model.DocumentItem;

public final class MoveFolderClick implements View.OnClickListener {

    public final ScanActivity2 owner;
    public final DatabaseHelper databaseHelper;
    public final DocumentItem folder;
    public final Dialog dialog;

    public MoveFolderClick(ScanActivity2 owner, DatabaseHelper databaseHelper,
                    DocumentItem folder, Dialog dialog) {
        this.owner = owner;
        this.databaseHelper = databaseHelper;
        this.folder = folder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        if (!owner.selectedFolder.isEmpty()) {

            // Every space is removed before lookup, e.g. a folder named "My Scans" is read and
            // later deleted as group "MyScans".
            String containerName = folder.name
                    .replace(" ", ""); //Folder name

            ArrayList<DocumentItem> images = databaseHelper.getGroupDocs(containerName);

            // stays false for an empty group or when any page fails to copy
            boolean allTransferred = false;

            for (int i = 0; i < images.size(); i++) {

                DocumentItem scanItem = images.get(i);
                long isInserted = databaseHelper
                        .addGroupDoc(owner.selectedFolder, scanItem.imagePath, scanItem.name, "Insert text here...");
                // A non-positive insert result ends the copy at once; pages already copied stay in
                // the target folder.
                if (isInserted <= 0) {
                    allTransferred = false;
                    break;
                }
                allTransferred = true;

            }

            if (allTransferred) {
                Toast.makeText(ScanActivity2.mainActivity, "Move successfully", Toast.LENGTH_SHORT).show();

                databaseHelper.deleteGroup(containerName);//delete parent
                owner.new RefreshDocumentsTask().execute();
            }
            // The dialog is dismissed whether or not the move completed, so a failed copy gives no
            // message.
            dialog.dismiss();

        } else {
            Toast.makeText(ScanActivity2.mainActivity, "Please select at least one folder",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
