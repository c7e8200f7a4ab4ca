/*
 * Replaces a bottom sheet with a save-options dialog on the group screen. It builds an untitled,
 * rounded dialog and lets DialogUtils size and configure its window. It wires the plain-save row,
 * the password-save row and the close icon to their listeners, then shows the dialog and dismisses
 * the sheet.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cpm.scanner.activity.GrupActivity;
import com.documentscanner.scanpdf.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import common.DialogUtils;

import androidx.appcompat.app.AppCompatDialog;

public final class SaveOptionsClick implements View.OnClickListener {
    public final GrupActivity activity;
    public final TextView modeLabel;
    public final BottomSheetDialog sheet;

    public SaveOptionsClick(GrupActivity activity, TextView modeLabel, BottomSheetDialog sheet) {
        this.activity = activity;
        this.modeLabel = modeLabel;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        GrupActivity grupActivity = this.activity;
        TextView label = this.modeLabel;
        // The sheet is held through its AppCompatDialog supertype, since dismiss is all that is
        // needed from it.
        AppCompatDialog parentDialog = this.sheet;
        Objects.requireNonNull(grupActivity);
        Dialog dialog = new Dialog(grupActivity, R.style.ThemeWithRoundShape);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pdf_kaydet_dialog);
        // setWindowLayout receives -1 and -2, and what it returns is passed to setupWindow with 0
        // and two false flags.
        DialogUtils.setupWindow(0, DialogUtils.setWindowLayout(dialog, -1, -2), dialog, false, false);
        ((RelativeLayout)dialog.findViewById(R.id.rl_save_pdf)).setOnClickListener(new PdfSaveClickListener(grupActivity, label, dialog));
        ((RelativeLayout)dialog.findViewById(R.id.rl_save_pdf_pswrd)).setOnClickListener(new GrupSaveNameListener(grupActivity, label, dialog));
        ((ImageView)dialog.findViewById(R.id.iv_close)).setOnClickListener(new DismissGroupNameDialogListener(dialog));
        dialog.show();
        // The sheet is dismissed only after the new dialog is showing, so the save options replace
        // it on screen.
        parentDialog.dismiss();
    }
}
