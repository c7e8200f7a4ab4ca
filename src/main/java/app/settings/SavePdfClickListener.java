/*
 * Done-button handler for the naming dialog: it reads the dialog title to choose what to do, then
 * dismisses the dialog. The title "Save as PDF" starts SavePdfTask with type "PDF", an empty
 * password and the typed name. Any other title hands the folder and the typed name to
 * performDocumentAction with "save".
 */
package app.settings;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Objects;

public final class SavePdfClickListener implements View.OnClickListener {
    public final ScanActivity2 activity;
    public final TextView titleView;
    public final String folderName;
    public final EditText nameField;
    public final Dialog dialog;

    public SavePdfClickListener(
            ScanActivity2 scanActivity,
            TextView title,
            String folder,
            EditText name,
            Dialog dialog
    ) {
        this.activity = scanActivity;
        this.titleView = title;
        this.folderName = folder;
        this.nameField = name;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ScanActivity2 activity = this.activity;
        TextView titleView = this.titleView;
        String folderName = this.folderName;
        EditText nameField = this.nameField;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(activity);
        String title = titleView.getText().toString();
        // This is an exact string match against the title SaveAsPdfClickListener sets, so any
        // other title text sends the click to the performDocumentAction branch.
        if (title.equals("Save as PDF")) {
            activity.new SavePdfTask(folderName, "PDF", "",
                    nameField.getText().toString(), null).execute();
        } else {
            activity.performDocumentAction(
                    folderName,
                    "save",
                    nameField.getText().toString()
            );
        }
        dialog.dismiss();
    }
}
