package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.GrupActivity;

public final class GroupSingleSelectListener implements View.OnClickListener {
    public final GrupActivity activity;
    public final c.h.b.c.i.d_2 dialog;

    public GroupSingleSelectListener(GrupActivity grupActivity, c.h.b.c.i.d_2 sheetDialog) {
        this.activity = grupActivity;
        this.dialog = sheetDialog;
    }

    @Override
    public final void onClick(View v) {
        // Starts the scanner in single mode, then closes the sheet dialog passed in.
        activity.startScanner("Single");
        dialog.dismiss();
    }
}
