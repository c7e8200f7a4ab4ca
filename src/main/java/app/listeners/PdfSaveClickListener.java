/*
 * Opens a rounded "Save as PDF" dialog from a name dialog. It copies the current name into the new
 * dialog's text field. Done is wired to a SaveDocumentClick holding the activity, the title, the
 * field and the dialog, and Cancel to a DismissGroupListDialogListener. The new dialog is shown
 * before the launching dialog is dismissed.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.cpm.scanner.activity.GrupActivity;
import com.documentscanner.scanpdf.R;

import common.DialogUtils;

public final class PdfSaveClickListener implements View.OnClickListener {
    public final GrupActivity activity;
    public final Dialog dialog;
    public final TextView nameView;

    public PdfSaveClickListener(GrupActivity grupActivity, TextView textView, Dialog parentDialog) {
        this.activity = grupActivity;
        this.nameView = textView;
        this.dialog = parentDialog;
    }

    @Override
    public final void onClick(View view) {
        GrupActivity grupActivity = this.activity;
        TextView textView = this.nameView;
        Dialog parentDialog = this.dialog;
        // The name is copied once, on click. Later edits in the new field do not flow back to
        // nameView.
        String name = textView.getText().toString();
        Dialog saveDialog = new Dialog(grupActivity, R.style.ThemeWithRoundShape);
        // No title bar is shown.
        saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        saveDialog.setContentView(R.layout.pdf_kaydet_alt_dialog);
        // The -1 and -2 passed here equal ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
        DialogUtils.setupWindow(0, DialogUtils.setWindowLayout(saveDialog, -1, -2), saveDialog, false, false);
        TextView titleView = (TextView) saveDialog.findViewById(R.id.tv_title);
        EditText editText = (EditText) saveDialog.findViewById(R.id.et_pdf_name);
        titleView.setText("Save as PDF");
        editText.setText(name);
        // The cursor is placed after the last character of the copied name; for "Scan 1" it sits
        // at index 6.
        editText.setSelection(editText.length());
        ((TextView) saveDialog.findViewById(R.id.tv_done)).setOnClickListener(new SaveDocumentClick(grupActivity, titleView, editText, saveDialog));
        ((TextView) saveDialog.findViewById(R.id.tv_cancel)).setOnClickListener(new DismissGroupListDialogListener(saveDialog));
        saveDialog.show();
        // The launching dialog is dismissed only after the save dialog is showing.
        parentDialog.dismiss();
    }
}
