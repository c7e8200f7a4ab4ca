/*
 * Handles a tap in a page's bottom sheet. It copies the image of the GrupActivity.items entry at
 * the stored position into the device's pictures and reports the result in a toast. It then closes
 * the sheet, whichever toast was shown.
 */
package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.BaseActivity;
import com.cpm.scanner.activity.GrupActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;

/**
 * Saves the page at the given position to the device's pictures, then closes the sheet.
 */
public final class SaveToGalleryListener implements View.OnClickListener {
    public final GrupActivity activity;
    public final int position;
    public final BottomSheetDialog dialog;

    public SaveToGalleryListener(GrupActivity activity, int position, BottomSheetDialog sheet) {
        this.activity = activity;
        this.position = position;
        this.dialog = sheet;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The file name uses the group and a one-based number, so position 0 of group Receipts
            // is saved as Receipts_1.jpg.
            BaseActivity.saveToGallery(activity, GrupActivity.groupName + "_" + (position + 1) + ".jpg",
                    GrupActivity.items.get(position).imagePath);
            BaseActivity.toast(activity, "Saved to gallery");
        } catch (IOException e) {
            BaseActivity.toast(activity, "Could not save the image");
        }
        // This call sits outside the try, so the sheet closes after a failed save as well as a
        // successful one.
        dialog.dismiss();
    }
}
