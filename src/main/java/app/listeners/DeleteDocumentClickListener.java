/*
 * Opens a delete confirmation from a document's bottom sheet. A click builds a new rounded dialog
 * with no title. Its delete label gets a GrupItemClickListener carrying the activity, the document
 * position and the new dialog. Its close icon gets a GrupCancelListener. The new dialog is then
 * shown and the bottom sheet dismissed.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cpm.scanner.activity.GrupActivity;
import com.documentscanner.scanpdf.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.appcompat.app.AppCompatDialog;

public final class DeleteDocumentClickListener implements View.OnClickListener {
    public final GrupActivity activity;
    public final BottomSheetDialog dialog;
    public final int position;

    public DeleteDocumentClickListener(GrupActivity grupActivity, int i, BottomSheetDialog sheet) {
        this.activity = grupActivity;
        this.position = i;
        this.dialog = sheet;
    }

    @Override
    public final void onClick(View view) {
        GrupActivity grupActivity = this.activity;
        int i = this.position;
        AppCompatDialog shownDialog = this.dialog;
        Dialog deleteDialog = new Dialog(grupActivity, R.style.ThemeWithRoundShape);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(R.layout.delete_document_dialog);
        // A transparent background (color 0) lets the theme's rounded shape show. The window then
        // spans the full width and wraps its height.
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        deleteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with setCancelable(false), this means the dialog closes only through its own
        // delete or close controls, never by an outside touch or by back.
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.setCancelable(false);
        ((TextView) deleteDialog.findViewById(R.id.tv_delete)).setOnClickListener(new GrupItemClickListener(grupActivity, i, deleteDialog));
        ((ImageView) deleteDialog.findViewById(R.id.iv_close)).setOnClickListener(new GrupCancelListener(deleteDialog));
        deleteDialog.show();
        // The sheet is dismissed only after the confirmation dialog is already showing.
        shownDialog.dismiss();
    }
}
