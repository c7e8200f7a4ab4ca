/*
 * Click listener that sends a tap on its view to the PDF preview activity's onBackPressed, so the
 * button acts like back.
 */
package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.PdfOnizleActivity;

public final class PdfPreviewBackListener implements View.OnClickListener {
    public final PdfOnizleActivity activity;

    public PdfPreviewBackListener(PdfOnizleActivity pdfOnizleActivity) {
        this.activity = pdfOnizleActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
