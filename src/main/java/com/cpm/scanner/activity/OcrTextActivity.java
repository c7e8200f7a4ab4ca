/*
 * Shows the recognised text of one page. The image file is decoded and handed, with this activity,
 * to OcrRecognitionTask, which runs on its own thread while a progress dialog is up.
 */
package com.cpm.scanner.activity;

import android.app.ProgressDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.cpm.scanner.databinding.ActivityOcrTextBinding;

import app.listeners.OcrRecognitionTask;

/** The text of one page: opened with the extra "imagePath", the page's image file. */
public class OcrTextActivity extends BaseActivity {
    public ActivityOcrTextBinding binding;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOcrTextBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Recognizing text...");
        // Not cancelable, so back cannot close it while recognition runs.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Decoding happens here on the main thread; only recognition runs on the new one.
        new Thread(new OcrRecognitionTask(this, BitmapFactory.decodeFile(getIntent().getStringExtra("imagePath")))).start();
    }
}
