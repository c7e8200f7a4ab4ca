/*
 * Reads a written PDF with the given password and shows every image found in each page's XObject
 * resources as an ImageView, stacked in ll_pages. The file name is the title. Afterwards, whether
 * or not reading worked, it starts the Play in-app review flow and hands the outcome to
 * ReviewTaskListener.
 */
package com.cpm.scanner.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.documentscanner.scanpdf.R;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;

import java.io.File;
import java.io.IOException;

import app.listeners.PdfPreviewBackListener;
import app.listeners.ReviewTaskListener;

/**
 * A written PDF (extra "pdfPath", opened with the extra "password"), its pages one under another,
 * with a back button; it asks for a review of the app.
 */
public class PdfOnizleActivity extends BaseActivity {
    public ReviewInfo reviewInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_onizle);
        String path = getIntent().getStringExtra("pdfPath");
        ((TextView) findViewById(R.id.tv_title)).setText(new File(path).getName());
        findViewById(R.id.tv_back).setOnClickListener(new PdfPreviewBackListener(this));
        LinearLayout pages = findViewById(R.id.ll_pages);
        try {
            // PdfReader numbers pages from 1, so the loop runs from 1 to getNumberOfPages()
            // inclusive.
            PdfReader reader = new PdfReader(path, getIntent().getStringExtra("password").getBytes());
            for (int i = 1; i <= reader.getNumberOfPages(); i++) {
                PdfDictionary images = reader.getPageN(i).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
                for (PdfName name : images.getKeys()) {
                    // Raw bytes skip the stream's filters, so BitmapFactory can read them only
                    // when the stored image is itself a file format such as JPEG. Otherwise
                    // decodeByteArray gives null and the view stays empty.
                    byte[] jpeg = PdfReader.getStreamBytesRaw((PRStream) images.getAsStream(name));
                    ImageView page = new ImageView(this);
                    // Keeps each page's aspect ratio, so the view takes the height of its image.
                    page.setAdjustViewBounds(true);
                    page.setImageBitmap(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
                    pages.addView(page);
                }
            }
        } catch (IOException e) {
            toast(this, "Could not read the PDF");
        }
        // This is outside the try, so the review is asked for even when the PDF could not be read.
        ReviewManager reviewManager = new ReviewManager(this);
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewTaskListener(this, reviewManager));
    }
}
