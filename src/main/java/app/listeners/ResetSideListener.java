/*
 * Confirmation handler that restarts card capture: it clears the captured sides, switches from the
 * crop view back to the camera view, resets the side flag and label, and starts capture for the
 * given path.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import app.utils.AppSettings;

import com.cpm.scanner.activity.TarayiciActivity;

public final class ResetSideListener implements DialogInterface.OnClickListener {
    public final String path;
    public final TarayiciActivity activity;

    public ResetSideListener(TarayiciActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Discard captured pages and start again from the front side
        TarayiciActivity.cardSides.clear();
        this.activity.binding.cameraContainer.setVisibility(View.VISIBLE);
        this.activity.binding.cropContainer.setVisibility(View.GONE);
        this.activity.frontSideTaken = false;
        this.activity.binding.sideLabel.setText("Front Side");
        AppSettings.selectedPath = this.path;
        this.activity.startCapture();
    }
}
