/*
 * Checks the password and its confirmation from a dialog and, when both are filled and equal,
 * starts a task that builds a password-protected PDF of the current file.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.utils.AppSettings;

import com.cpm.scanner.activity.KayitliBelgeOnizleActivity;

import java.util.ArrayList;

public final class PdfPasswordListener implements View.OnClickListener {
    public final KayitliBelgeOnizleActivity activity;
    public final EditText passwordField;
    public final EditText confirmField;
    public final Dialog dialog;

    public PdfPasswordListener(KayitliBelgeOnizleActivity activity, EditText passwordField, EditText confirmField, Dialog dialog) {
        this.activity = activity;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Toast toast;
        // Both fields must be non-empty; if either is blank, the short "Please Enter Password"
        // toast shows and the dialog stays open.
        if (!this.passwordField.getText().toString().equals("") && !this.confirmField.getText().toString().equals("")) {
            if (this.passwordField.getText().toString().equals(this.confirmField.getText().toString())) {
                // The task takes a list of paths; here the list holds only the current file path.
                ArrayList paths = new ArrayList<>();
                paths.add(AppSettings.currentFilePath);
                this.activity.new CreatePdfTask(paths, "PDF With Password", this.passwordField.getText().toString(), null).execute(new String[0]);
                this.dialog.dismiss();
                return;
            }
            // Matching is exact, so "abc" and "abc " differ; the mismatch toast is long and the
            // dialog stays open for a retry.
            toast = Toast.makeText(this.activity.getApplicationContext(), "Your password & Confirm password do not match.", Toast.LENGTH_LONG);
        } else {
            toast = Toast.makeText(this.activity.getApplicationContext(), "Please Enter Password", Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
