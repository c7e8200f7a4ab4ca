/*
 * Starts ExportPdfTask for docName with type "PDF", empty third and fourth arguments and "all" as
 * the fifth, then dismisses the dialog it came from.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;

public final class ExportPdfClick implements View.OnClickListener {

    public final ScanActivity2 owner;
    public final String docName;
    public final Dialog dialog;

    public ExportPdfClick(ScanActivity2 owner, String docName, Dialog dialog) {
        this.owner = owner;
        this.docName = docName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.new ExportPdfTask(docName, "PDF", "",
                "", "all", null).execute();
        dialog.dismiss();
    }
}
