/*
 * Replaces the bottom sheet with a dialog asking for an email address for docName. Done validates
 * and exports through ShareEmailClick, passing "gmail" as its last argument, while Cancel only
 * dismisses.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.documentscanner.scanpdf.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import common.DialogUtils;

public final class EmailDialogClick implements View.OnClickListener {

    public final ScanActivity2 owner;
    public final String docName;
    public final BottomSheetDialog dialogHolder;

    public EmailDialogClick(ScanActivity2 owner, String docName, BottomSheetDialog dialogHolder) {
        this.owner = owner;
        this.docName = docName;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onClick(View v) {
        final Dialog createFolderDialog = new Dialog(owner.requireContext(), R.style.ThemeWithRoundShape);
        DialogUtils.setupWindow(0, DialogUtils.createDialogWindow(createFolderDialog, 1, R.layout.enter_email_dialog, -1, -2), createFolderDialog, false, false);
        // ShareEmailClick reads emailView when Done is tapped, not now, so it sees whatever was
        // typed before then.
        final EditText emailView = createFolderDialog.findViewById(R.id.et_emailId);
        createFolderDialog.findViewById(R.id.tv_done)
                .setOnClickListener(new ShareEmailClick(owner, emailView, createFolderDialog, docName, "gmail"));
        createFolderDialog.findViewById(R.id.tv_cancel)
                .setOnClickListener(new CancelDialogClick(createFolderDialog));
        createFolderDialog.show();
        // The launching sheet is dismissed only after the new dialog is shown.
        dialogHolder.dismiss();
    }
}
