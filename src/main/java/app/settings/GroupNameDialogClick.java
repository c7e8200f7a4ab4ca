/*
 * Opens a rename dialog for a folder, with the field prefilled with the current group name. Done
 * hands the edited text to RenameFolderClick together with the old name, and Cancel just
 * dismisses. The bottom sheet that launched it is closed once the new dialog shows.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.documentscanner.scanpdf.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import common.DialogUtils;

public final class GroupNameDialogClick implements View.OnClickListener {

    public final ScanActivity2 owner;
    public final String groupName;
    public final BottomSheetDialog dialogHolder;

    public GroupNameDialogClick(ScanActivity2 owner, String groupName, BottomSheetDialog dialogHolder) {
        this.owner = owner;
        this.groupName = groupName;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onClick(View v) {
        final Dialog createFolderDialog = new Dialog(owner.requireContext());
        DialogUtils.setupWindow(0, DialogUtils.createDialogWindow(
                createFolderDialog, 1, R.layout.grup_ad_guncelle, -1, -2),
                createFolderDialog, false, false);

        final EditText etGroup = createFolderDialog.findViewById(R.id.et_group_name);
        etGroup.setText(groupName);
        // Setting the cursor at the end of the prefilled name lets the user append or backspace
        // straight away.
        etGroup.setSelection(etGroup.length());

        createFolderDialog.findViewById(R.id.tv_done)
                .setOnClickListener(new RenameFolderClick(owner, etGroup, groupName, createFolderDialog));
        createFolderDialog.findViewById(R.id.tv_cancel)
                .setOnClickListener(new CloseDialogClick(createFolderDialog));
        createFolderDialog.show();
        dialogHolder.dismiss();
    }
}
