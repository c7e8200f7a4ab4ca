/*
 * Checks a password entered twice in a dialog, then either shares or saves the group's PDF with
 * that password, as chosen by the action string given at construction.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cpm.scanner.activity.GrupActivity;

public final class PdfPasswordShareListener implements View.OnClickListener {
    public final GrupActivity activity;
    public final EditText passwordField;
    public final EditText confirmField;
    public final String action;
    public final String fileName;
    public final Dialog dialog;
    /**
     * Passed on unchanged as the third argument to the save task; the password typed in the dialog
     * is passed separately.
     */
    public final String password;

    public PdfPasswordShareListener(GrupActivity activity, EditText passwordField, EditText confirmField, String action, String fileName, Dialog dialog, String password) {
        this.activity = activity;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.action = action;
        this.fileName = fileName;
        this.dialog = dialog;
        this.password = password;
    }

    @Override
    public final void onClick(View view) {
        Toast toast;
        // If either field is blank or the two texts differ, a toast shows and the method returns
        // without dismissing, so the user can try again.
        if (!this.passwordField.getText().toString().equals("") && !this.confirmField.getText().toString().equals("")) {
            if (this.passwordField.getText().toString().equals(this.confirmField.getText().toString())) {
                // Only the exact string "share" shares, with an empty address and the target
                // "all"; any other action value saves.
                if (this.action.equals("share")) {
                    this.activity.new SharePdfTask("PDF With Password", this.passwordField.getText().toString(), "", this.fileName, "all", null).execute(new String[0]);
                } else {
                    this.activity.new SavePdfTask("PDF With Password", this.passwordField.getText().toString(), this.password, null).execute(new String[0]);
                }
                // Reached only after one of the two tasks has been started.
                this.dialog.dismiss();
                return;
            }
            toast = Toast.makeText(this.activity.getApplicationContext(), "Your password & Confirm password do not match.", Toast.LENGTH_LONG);
        } else {
            toast = Toast.makeText(this.activity.getApplicationContext(), "Please Enter Password", Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
