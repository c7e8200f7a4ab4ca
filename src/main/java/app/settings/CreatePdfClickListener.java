package app.settings;

import android.view.View;

public final class CreatePdfClickListener implements View.OnClickListener {
    public final ScanActivity2 activity;
    public final String path;
    public final c.h.b.c.i.d_2 dialog;

    public CreatePdfClickListener(
            ScanActivity2 scanActivity, String path, c.h.b.c.i.d_2 dialog
    ) {
        this.activity = scanActivity;
        this.path = path;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ScanActivity2 activity = this.activity;
        String path = this.path;
        c.h.b.c.i.d_2 dialog = this.dialog;

        // save the pages to the gallery
        activity.new CreatePdfTask(path, null).execute();

        dialog.dismiss();
    }
}
