/*
 * Click listener on a share bottom sheet. It asks the group activity to share with mode "Single"
 * and target "gmail", then dismisses the sheet. The arguments are fixed, so every click makes the
 * same request.
 */
package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.GrupActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.appcompat.app.AppCompatDialog;

public final class ShareGmailClickListener implements View.OnClickListener {
    public final GrupActivity activity;
    public final BottomSheetDialog dialog;

    public ShareGmailClickListener(GrupActivity grupActivity, BottomSheetDialog sheet) {
        this.activity = grupActivity;
        this.dialog = sheet;
    }

    @Override
    public final void onClick(View view) {
        GrupActivity grupActivity = this.activity;
        AppCompatDialog shownDialog = this.dialog;
        grupActivity.share("Single", "gmail");
        // The sheet stays open until share returns.
        shownDialog.dismiss();
    }
}
