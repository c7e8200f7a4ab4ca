/*
 * Swaps the document's bottom sheet for a delete confirmation dialog. Tapping tv_delete hands
 * docName and the dialog to DeleteClickListener, while iv_close only dismisses it.
 */
package app.settings;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.documentscanner.scanpdf.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DeleteDialogClick implements View.OnClickListener {

    public final ScanActivity2 owner;
    public final String docName;
    public final BottomSheetDialog dialogHolder;

    public DeleteDialogClick(ScanActivity2 owner, String docName, BottomSheetDialog dialogHolder) {
        this.owner = owner;
        this.docName = docName;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onClick(View v) {
        final Dialog deleteDialog = new Dialog(owner.requireActivity(), R.style.ThemeWithRoundShape);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(R.layout.delete_document_dialog);
        // The transparent window background means only the layout's own drawing is visible behind
        // the content.
        deleteDialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches and the back key are both blocked, so leaving the dialog takes one of
        // its two buttons.
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.setCancelable(false);
        deleteDialog.findViewById(R.id.tv_delete).setOnClickListener(new DeleteClickListener(owner, docName, deleteDialog));
        deleteDialog.findViewById(R.id.iv_close)
                .setOnClickListener(new DialogCloseClick(deleteDialog));
        deleteDialog.show();
        // The sheet is dismissed only after the new dialog has been shown.
        dialogHolder.dismiss();
    }
}
