/*
 * Replaces one dialog with a save-as-PDF naming dialog. It copies the current name from nameView
 * into an editable field, sets the title to "Save as PDF", and connects done to
 * SavePdfClickListener and cancel to CancelDialogListener. SavePdfClickListener reads that title
 * back to choose the plain PDF save, so the title text set here and the string it checks must stay
 * identical.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.documentscanner.scanpdf.R;

import java.util.Objects;

import common.DialogUtils;

public final class SaveAsPdfClickListener implements View.OnClickListener {
    public final ScanActivity2 activity;
    public final String name;
    public final TextView nameView;
    public final Dialog dialog;

    public SaveAsPdfClickListener(
            ScanActivity2 scanActivity,
            String name,
            TextView nameView,
            Dialog dialog
    ) {
        this.activity = scanActivity;
        this.name = name;
        this.nameView = nameView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ScanActivity2 activity = this.activity;
        String name = this.name;
        TextView nameView = this.nameView;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(activity);

        String pdfName = nameView.getText().toString();
        Dialog saveDialog = new Dialog(activity.requireContext(), R.style.ThemeWithRoundShape);
        int layout = R.layout.pdf_kaydet_alt_dialog;
        int featureId = 1;
        // -1 and -2 equal ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
        Window window = DialogUtils.createDialogWindow(saveDialog, featureId, layout, -1, -2);
        DialogUtils.setupWindow(0, window, saveDialog, false, false);
        TextView titleView = saveDialog.findViewById(R.id.tv_title);
        EditText nameField = saveDialog.findViewById(R.id.et_pdf_name);
        titleView.setText("Save as PDF");
        nameField.setText(pdfName);
        // Puts the cursor after the prefilled name, for example at index 8 for "Scan_001".
        nameField.setSelection(nameField.length());
        saveDialog.findViewById(R.id.tv_done)
                .setOnClickListener(new SavePdfClickListener(activity, titleView, name, nameField, saveDialog));
        saveDialog.findViewById(R.id.tv_cancel).setOnClickListener(new CancelDialogListener(saveDialog));
        saveDialog.show();

        // The original dialog closes only after the new one is shown.
        dialog.dismiss();
    }
}
