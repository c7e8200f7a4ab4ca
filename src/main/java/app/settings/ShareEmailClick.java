/*
 * Checks the typed address and, when it passes, starts ExportPdfTask for docName as a PDF with the
 * address and purchaseEmail as its fourth and fifth arguments.
 */
package app.settings;

import android.app.Dialog;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public final class ShareEmailClick implements View.OnClickListener {

    public final ScanActivity2 owner;
    public final EditText emailField;
    public final Dialog dialog;
    public final String docName;
    public final String purchaseEmail;

    public ShareEmailClick(ScanActivity2 owner, EditText emailField,
                           Dialog dialog, String docName, String purchaseEmail) {
        this.owner = owner;
        this.emailField = emailField;
        this.dialog = dialog;
        this.docName = docName;
        this.purchaseEmail = purchaseEmail;
    }

    @Override
    public void onClick(View v) {
        // An exactly empty field skips validation and export and just closes the dialog;
        // whitespace-only input counts as non-empty here, trims to "" and then fails the pattern.
        if (!emailField.getText().toString().equals("")) {
            String exp = Patterns.EMAIL_ADDRESS.pattern();
            // String.matches needs the whole trimmed text to fit Patterns.EMAIL_ADDRESS; on
            // failure the early return keeps the dialog open.
            if (!emailField.getText().toString().trim().matches(exp)) {
                Toast.makeText(owner.requireActivity().getApplicationContext(),
                        "Invalid email address", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // The untrimmed field text is what goes to the task, so surrounding spaces that
                // passed validation are still included.
                owner.new ExportPdfTask(docName, "PDF", "",
                        emailField.getText().toString(), purchaseEmail, null)
                .execute();
            }
        }
        dialog.dismiss();
    }
}
