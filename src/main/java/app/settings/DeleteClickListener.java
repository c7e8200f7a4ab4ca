/*
 * Click handler that deletes the group stored under the given path from the activity's database,
 * starts the document refresh task so the list is reloaded, and dismisses its dialog.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;

public final class DeleteClickListener implements View.OnClickListener {
    /**
     * Needed both for the database helper and because RefreshDocumentsTask is created as this
     * activity's inner class.
     */
    public final ScanActivity2 activity;
    public final String path;
    public final Dialog dialog;

    public DeleteClickListener(ScanActivity2 scanActivity, String path, Dialog dialog) {
        this.activity = scanActivity;
        this.path = path;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ScanActivity2 activity = this.activity;
        String path = this.path;
        Dialog dialog = this.dialog;

        // delete the folder
        activity.databaseHelper.deleteGroup(path);
        // refresh the document list
        activity.new RefreshDocumentsTask().execute();
        // dismiss the dialog
        dialog.dismiss();
    }
}
