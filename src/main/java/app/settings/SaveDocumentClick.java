/*
 * Runs owner.performDocumentAction for docName with the action "save" and the text in textView,
 * read at click time, then dismisses the dialog.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

public final class SaveDocumentClick implements View.OnClickListener {

    public final ScanActivity2 owner;
    public final String docName;
    public final TextView textView;
    public final Dialog dialog;

    public SaveDocumentClick(ScanActivity2 owner, String docName, TextView textView, Dialog dialog) {
        this.owner = owner;
        this.docName = docName;
        this.textView = textView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.performDocumentAction(docName, "save", textView.getText().toString());
        // Dismissal follows the call, so the dialog closes whatever the action did.
        dialog.dismiss();
    }
}
