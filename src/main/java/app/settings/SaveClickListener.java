/*
 * Shows an export-options dialog in place of a bottom sheet, with rows rl_save_pdf and
 * rl_save_pdf_pswrd and a close icon, each given the new dialog so it can dismiss it. The
 * activity, name and nameView pass through unchanged to the row listeners, which build the later
 * dialogs and tasks.
 */
package app.settings;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.documentscanner.scanpdf.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import common.DialogUtils;

public final class SaveClickListener implements View.OnClickListener {
    public final ScanActivity2 activity;
    public final String name;
    public final TextView nameView;
    public final BottomSheetDialog dialog;

    public SaveClickListener(
            ScanActivity2 scanActivity,
            String name,
            TextView nameView,
            BottomSheetDialog dialog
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
        BottomSheetDialog dialog = this.dialog;
        Objects.requireNonNull(activity);

        Dialog exportDialog = new Dialog(activity.requireActivity(), R.style.ThemeWithRoundShape);
        // -1 and -2 equal ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
        Window window =
                DialogUtils.createDialogWindow(exportDialog, 1, R.layout.pdf_kaydet_dialog, -1, -2);

        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches are ignored; the close icon and the rl_save_pdf row
        // both dismiss this dialog through their listeners.
        exportDialog.setCancelable(false);
        exportDialog.setCanceledOnTouchOutside(false);
        exportDialog.findViewById(R.id.rl_save_pdf)
                .setOnClickListener(new SaveAsPdfClickListener(activity, name, nameView, exportDialog));
        exportDialog.findViewById(R.id.rl_save_pdf_pswrd)
                .setOnClickListener(new SaveDocumentClick(activity, name, nameView, exportDialog));
        exportDialog.findViewById(R.id.iv_close)
                .setOnClickListener(new CloseDialogListener(exportDialog));
        exportDialog.show();
        // The bottom sheet closes only after the new dialog is shown.
        dialog.dismiss();
    }
}
