/*
 * Replaces a bottom sheet with a share-options dialog whose three rows and close icon each get a
 * listener built with the new dialog, and the rows also get the same path. The image row uses
 * ShareImagesClickListener, which sends every image of the path's group through a chooser; the
 * other two rows use ExportPdfClick and ShareDocumentClick.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.documentscanner.scanpdf.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import common.DialogUtils;

public final class ShareClickListener implements View.OnClickListener {
    public final ScanActivity2 activity;
    public final String path;
    public final BottomSheetDialog dialog;

    public ShareClickListener(ScanActivity2 scanActivity, String path, BottomSheetDialog dialog) {
        this.activity = scanActivity;
        this.path = path;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ScanActivity2 activity = this.activity;
        String path = this.path;
        BottomSheetDialog dialog = this.dialog;
        Objects.requireNonNull(activity);

        Dialog destDialog = new Dialog(activity.requireContext(), R.style.ThemeWithRoundShape);
        int layout = R.layout.belge_grubu_paylas;
        int featureId = 1;
        // -1 and -2 equal ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
        Window window =
                DialogUtils.createDialogWindow(destDialog, featureId, layout, -1, -2);
        DialogUtils.setupWindow(0, window, destDialog, false, false);
        destDialog.findViewById(R.id.rl_share_pdf)
                .setOnClickListener(new ExportPdfClick(activity, path, destDialog));
        destDialog.findViewById(R.id.rl_share_img)
                .setOnClickListener(new ShareImagesClickListener(activity, path, destDialog));
        destDialog.findViewById(R.id.rl_share_pdf_pswrd)
                .setOnClickListener(new ShareDocumentClick(activity, path, destDialog));
        destDialog.findViewById(R.id.iv_close)
                .setOnClickListener(new DialogCancelClick(destDialog));
        destDialog.show();
        // The bottom sheet is dismissed only after the new dialog is shown.
        dialog.dismiss();
    }
}
