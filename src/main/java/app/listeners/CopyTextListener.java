/*
 * Copies the last scanned QR text to the clipboard from the result dialog, then restarts live
 * scanning and closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.util.scanner.QrCodeScannerView;

import com.cpm.scanner.activity.KarekodOkuyucuActivity;

public final class CopyTextListener implements View.OnClickListener {
    public final KarekodOkuyucuActivity activity;
    public final Dialog dialog;

    public CopyTextListener(KarekodOkuyucuActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ((ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", this.activity.scannedText));
        Toast.makeText(this.activity, "Text copied to clipboard", Toast.LENGTH_SHORT).show();
        // Create the scanner view on first use, then restart scanning
        if (this.activity.scannerView == null) {
            QrCodeScannerView scannerView = this.activity.scannerView = new QrCodeScannerView(this.activity);
            this.activity.binding.scannerFrame.addView(scannerView);
        }
        // The handler and camera are set on every click, not only when the view is created, so a
        // reused view is reattached to the activity and started with its current camera id.
        this.activity.scannerView.setResultHandler(this.activity);
        this.activity.scannerView.startCamera(this.activity.cameraId);
        this.activity.resumeScan();
        // Dismissing comes last, so the dialog stays up until scanning has restarted.
        this.dialog.dismiss();
    }
}
