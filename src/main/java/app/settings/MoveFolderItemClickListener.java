/*
 * Click handler that strips every space from the stored item's name, asks the activity to move
 * documents into the folder with that name, then dismisses the dialog.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

import app.scanner.editor.model.DocumentItem;

public final class MoveFolderItemClickListener implements View.OnClickListener {
    public final ScanActivity2 activity;
    public final DocumentItem item;
    public final Dialog dialog;

    public MoveFolderItemClickListener(ScanActivity2 scanActivity,
                                       DocumentItem folderItem,
                                       Dialog dialog
    ) {
        this.activity = scanActivity;
        this.item = folderItem;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ScanActivity2 activity = this.activity;
        DocumentItem item = this.item;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(activity);
        // All spaces are removed, not only the ends: "My Scans " becomes "MyScans".
        // ShareImagesClickListener strips group names the same way.
        String folderName = item.name.replace(" ", "");
        activity.moveDocumentsToFolder(folderName);
        dialog.dismiss();
    }
}
