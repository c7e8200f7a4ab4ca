package com.cpm.scanner.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import com.cpm.scanner.databinding.ActivityKarekodOlusturBinding;
import com.documentscanner.scanpdf.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

import app.listeners.BarcodeTypeSelectionListener;

/**
 * Makes a QR code: the kind picked in the spinner, the content typed, the code shown below.
 */
public class KarekodOlusturActivity extends Activity {
    private static final int QR_SIZE = 512;

    public ActivityKarekodOlusturBinding binding;
    /** TEXT_TYPE, EMAIL_TYPE, PHONE_TYPE, SMS_TYPE or URL_KEY, set by BarcodeTypeSelectionListener. */
    public String qrType = "TEXT_TYPE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKarekodOlusturBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.typeSpinner.setOnItemSelectedListener(new BarcodeTypeSelectionListener(this));
        binding.btnGenerate.setOnClickListener(v -> showCode());
    }

    /** What the code carries for the kind: the text, or a mailto:, tel: or SMSTO: link to it. */
    private String content() {
        String text = binding.inputText.getText().toString();
        if (text.isEmpty()) {
            return text;
        }
        switch (qrType) {
            case "EMAIL_TYPE":
                return "mailto:" + text;
            case "PHONE_TYPE":
                return "tel:" + text;
            case "SMS_TYPE":
                return "SMSTO:" + text;
            default:
                return text;
        }
    }

    private void showCode() {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content(), BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (WriterException | IllegalArgumentException e) {
            // ZXing refuses empty content and content too long for a QR code.
            Toast.makeText(this, R.string.qr_not_made, Toast.LENGTH_SHORT).show();
            return;
        }
        int[] pixels = new int[QR_SIZE * QR_SIZE];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = matrix.get(i % QR_SIZE, i / QR_SIZE) ? Color.BLACK : Color.WHITE;
        }
        binding.qrImage.setImageBitmap(Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888));
    }
}
