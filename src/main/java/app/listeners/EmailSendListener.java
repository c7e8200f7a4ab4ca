/*
 * Checks an email address typed into a dialog and, if it is valid, starts the group activity's PDF
 * share task to send the named file to that address.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cpm.scanner.activity.GrupActivity;

public final class EmailSendListener implements View.OnClickListener {
    public final GrupActivity activity;
    public final EditText emailField;
    public final Dialog dialog;
    public final String subject;
    public final String fileName;

    public EmailSendListener(GrupActivity activity, EditText emailField, Dialog dialog, String subject, String fileName) {
        this.activity = activity;
        this.emailField = emailField;
        this.dialog = dialog;
        this.subject = subject;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(View view) {
        // An empty address just closes the dialog
        if (!this.emailField.getText().toString().equals("")) {
            if (!this.emailField.getText().toString().trim().matches(Patterns.EMAIL_ADDRESS.pattern())) {
                Toast.makeText(this.activity.getApplicationContext(), "Invalid email address", Toast.LENGTH_SHORT).show();
                // Returning here keeps the dialog open so the address can be corrected.
                return;
            }
            this.activity.new SharePdfTask("PDF", "", this.emailField.getText().toString().trim(), this.subject, this.fileName, null).execute(new String[0]);
        }
        this.dialog.dismiss();
    }
}
