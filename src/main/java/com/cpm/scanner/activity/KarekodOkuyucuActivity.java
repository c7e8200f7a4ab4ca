/*
 * Puts a QR scanner view into scannerFrame and starts its camera in onResume, with this activity
 * as the result handler, then stops it in onPause. For each code read, the text is stored in
 * scannedText and the camera is stopped. The text is then shown in a dialog whose copy button gets
 * this activity and the dialog, and resumeScan restarts the preview.
 */
package com.cpm.scanner.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.cpm.scanner.databinding.ActivityKarekodOkuyucuBinding;
import com.documentscanner.scanpdf.R;
import com.google.zxing.Result;

import app.listeners.BackClickListener;
import app.listeners.CopyTextListener;
import app.util.scanner.QrCodeScannerView;
import common.DialogUtils;

/**
 * Reads QR codes with the camera and shows each one's text in a dialog, to copy it and scan again.
 */
public class KarekodOkuyucuActivity extends Activity implements QrCodeScannerView.ResultHandler {
    public ActivityKarekodOkuyucuBinding binding;
    public QrCodeScannerView scannerView;
    public String scannedText;
    /** -1: the default camera. */
    public int cameraId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKarekodOkuyucuBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.btnBack.setOnClickListener(new BackClickListener(this));
        scannerView = new QrCodeScannerView(this);
        binding.scannerFrame.addView(scannerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is set again before each startCamera call, so results reach this activity
        // after every resume.
        scannerView.setResultHandler(this);
        scannerView.startCamera(cameraId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here releases the camera while the screen is hidden; onResume starts it again.
        scannerView.stopCamera();
    }

    /** A code was read: the camera stops while its text is shown; Copy starts it again. */
    @Override
    public void handleResult(Result result) {
        scannedText = result.getText();
        // The camera is stopped before the dialog opens, so no second code is read while the first
        // is shown.
        scannerView.stopCamera();
        Dialog dialog = new Dialog(this);
        Window window = DialogUtils.createDialogWindow(dialog, Window.FEATURE_NO_TITLE, R.layout.qr_result_dialog,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        DialogUtils.setupWindow(Color.TRANSPARENT, window, dialog, false, false);
        ((TextView) dialog.findViewById(R.id.resultText)).setText(scannedText);
        dialog.findViewById(R.id.btnCopy).setOnClickListener(new CopyTextListener(this, dialog));
        dialog.show();
    }

    public void resumeScan() {
        // This activity is passed in again as the handler when the preview resumes.
        scannerView.resumeCameraPreview(this);
    }
}
