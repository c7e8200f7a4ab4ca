package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import app.utils.AppSettings;

import com.cpm.scanner.activity.TarayiciActivity;

/**
 * Dialog button handler; the clicked button index is ignored.
 */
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
        TarayiciActivity.scannedImages.clear();
        this.activity.binding.cameraLayout.setVisibility(View.VISIBLE);
        this.activity.binding.resultLayout.setVisibility(View.GONE);
        this.activity.isBackSide = false;
        this.activity.binding.sideText.setText("Front Side");
        // The new path is stored before capture restarts.
        AppSettings.selectedPath = this.path;
        this.activity.startCapture();
    }
}
