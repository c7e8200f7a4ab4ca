/*
 * Click handler that starts the activity's PDF creation task for the stored path, with null as the
 * second argument, and then dismisses the bottom sheet it was opened from.
 */
package app.settings;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CreatePdfClickListener implements View.OnClickListener {
    public final ScanActivity2 activity;
    public final String path;
    public final BottomSheetDialog dialog;

    public CreatePdfClickListener(
            ScanActivity2 scanActivity, String path, BottomSheetDialog dialog
    ) {
        // The activity is kept because CreatePdfTask is its inner class and is created with
        // activity.new.
        this.activity = scanActivity;
        this.path = path;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ScanActivity2 activity = this.activity;
        String path = this.path;
        BottomSheetDialog dialog = this.dialog;

        // save the pages to the gallery
        activity.new CreatePdfTask(path, null).execute();

        dialog.dismiss();
    }
}
