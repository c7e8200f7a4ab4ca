/*
 * Validates a password and its confirmation from two fields and, once both are filled and equal,
 * starts a password-protected PDF job on the activity. The action string picks the job: "share"
 * runs ExportPdfTask with "all" as a further argument, and any other value runs SavePdfTask with
 * the given file name. Each validation failure shows a toast and leaves the dialog open so the
 * entry can be corrected.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Objects;

import common.DialogUtils;

public final class PasswordClickListener implements View.OnClickListener {
    public final ScanActivity2 activity;
    public final EditText passwordField;
    public final EditText confirmField;
    /**
     * Compared against "share" to choose between export and save; equals is called on it, so it
     * must not be null.
     */
    public final String action;
    public final String folderName;
    public final Dialog dialog;
    public final String fileName;

    public PasswordClickListener(
            ScanActivity2 scanActivity,
            EditText pass,
            EditText confirmPass,
            String action,
            String folder,
            Dialog dialog,
            String fileName
    ) {
        this.activity = scanActivity;
        this.passwordField = pass;
        this.confirmField = confirmPass;
        this.action = action;
        this.folderName = folder;
        this.dialog = dialog;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(View v) {
        ScanActivity2 activity = this.activity;
        EditText passwordField = this.passwordField;
        EditText confirmField = this.confirmField;
        String action = this.action;
        String folderName = this.folderName;
        Dialog dialog = this.dialog;
        String fileName = this.fileName;
        Objects.requireNonNull(activity);

        Toast toast;

        // if either password field is empty
        if (passwordField.getText().toString().equals("")
                || DialogUtils.textEquals(confirmField, "")) {
            // show error message
            toast = Toast.makeText(
                    ScanActivity2.mainActivity.getApplicationContext(),
                    "Please Enter Password",
                    Toast.LENGTH_SHORT
            );
            // An empty entry in either field stops here, and the dialog stays open because dismiss
            // is reached only on success.
            toast.show();
        } // else if password and confirmation password do not match
        else if (!passwordField.getText().toString()
                .equals(confirmField.getText().toString())) {
            // show error message
            toast = Toast.makeText(
                    ScanActivity2.mainActivity.getApplicationContext(),
                    "Your password & Confirm password do not match.",
                    Toast.LENGTH_LONG
            );
            // The comparison is exact and case-sensitive, so "Abc1" and "abc1" do not match and
            // reach this longer toast.
            toast.show();
        } // else if password and confirmation password do match
        else {
            // if the action == share
            if (action.equals("share")) {
                // create a pdf with password
                activity.new ExportPdfTask(folderName,
                        "PDF With Password",
                        passwordField.getText().toString(),
                        "",
                        "all", null).execute();
            } // else if action == save as pdf
            else {
                // Any action other than "share", including an unknown string, falls into this save
                // branch.
                activity.new SavePdfTask(folderName,
                        "PDF With Password",
                        passwordField.getText().toString(),
                        fileName, null).execute();
            }

            // dismiss the dialog
            dialog.dismiss();
        }
    }
}
