package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.GrupActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class GroupSingleSelectListener implements View.OnClickListener {
    public final GrupActivity activity;
    public final BottomSheetDialog dialog;

    public GroupSingleSelectListener(GrupActivity grupActivity, BottomSheetDialog sheetDialog) {
        this.activity = grupActivity;
        this.dialog = sheetDialog;
    }

    @Override
    public final void onClick(View v) {
        // Offers the ways to share the page, then closes the sheet dialog passed in.
        activity.showShareDialog("Single");
        dialog.dismiss();
    }
}
