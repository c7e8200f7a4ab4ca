/*
 * Renames a folder from oldName to the trimmed field text via updateGroupName, then closes the
 * dialog and refreshes the list.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public final class RenameFolderClick implements View.OnClickListener {

    public final ScanActivity2 owner;
    public final EditText nameField;
    public final String oldName;
    public final Dialog dialog;

    public RenameFolderClick(ScanActivity2 owner, EditText nameField, String oldName, Dialog dialog) {
        this.owner = owner;
        this.nameField = nameField;
        this.oldName = oldName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Rejects blank or digit-leading names; the empty check runs first, so charAt(0) is never
        // reached on "". For example, " 7 Bills" trims to "7 Bills" and is rejected.
        if (nameField.getText().toString().trim().equals("") || Character
                .isDigit(nameField.getText().toString().trim().charAt(0))) {
            Toast.makeText(owner.requireActivity(),
                    "Please Enter Valid Document Name!", Toast.LENGTH_SHORT).show();
        } else {
            // On a false result the dialog stays open with the typed name still in place.
            if (!owner.databaseHelper.updateGroupName(owner.requireActivity(), oldName, nameField.getText().toString().trim())) {
                return;
            }
            dialog.dismiss();
            owner.new RefreshDocumentsTask().execute();
        }
    }
}
