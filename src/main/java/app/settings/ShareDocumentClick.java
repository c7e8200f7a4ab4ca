/*
 * Runs performDocumentAction for docName with the action "share" and an empty third argument, then
 * dismisses the dialog; unlike SaveDocumentClick, no text is read.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;

public final class ShareDocumentClick implements View.OnClickListener {

    public final ScanActivity2 owner;
    public final String docName;
    public final Dialog dialog;

    public ShareDocumentClick(ScanActivity2 owner, String docName, Dialog dialog) {
        this.owner = owner;
        this.docName = docName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.performDocumentAction(docName, "share", "");
        dialog.dismiss();
    }
}
