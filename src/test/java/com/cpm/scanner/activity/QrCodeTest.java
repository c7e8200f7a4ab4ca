/*
 * Tests the QR maker, KarekodOlusturActivity, and the QR reader, KarekodOkuyucuActivity. make
 * picks a kind by spinner position, types the text and clicks generate, returning the bitmap shown
 * or null. The first test decodes each made code with ZXing's QRCodeReader and ResultParser to
 * check the payload and its parsed type. The second writes a made code to a JPEG and names it in
 * the "camera.image" system property. The reader then shows the code's text in a dialog whose copy
 * button fills the clipboard, and it scans again afterwards.
 */
package com.cpm.scanner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.documentscanner.scanpdf.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {

    /** Picks the kind in the maker's spinner, types the text, makes the code; the code shown, or null. */
    private static Bitmap make(KarekodOlusturActivity maker, int kind, String text) {
        // Spinner positions are the kinds in the first test's arrays: 0 text, 1 e-mail, 2 phone, 3
        // SMS, 4 URL. Idling lets the selection take effect before the text is typed.
        maker.binding.typeSpinner.setSelection(kind);
        shadowOf(Looper.getMainLooper()).idle();
        maker.binding.inputText.setText(text);
        // Clearing the image first means a null drawable afterwards shows that no code was made on
        // this click.
        maker.binding.qrImage.setImageDrawable(null);
        maker.binding.btnGenerate.performClick();
        BitmapDrawable shown = (BitmapDrawable) maker.binding.qrImage.getDrawable();
        return shown == null ? null : shown.getBitmap();
    }

    private static KarekodOlusturActivity maker() {
        return Robolectric.buildActivity(KarekodOlusturActivity.class).setup().get();
    }

    @Test
    public void eachKindMakesACodeThatReadsBackAsThatKind() throws Exception {
        KarekodOlusturActivity maker = maker();
        // Three parallel arrays indexed by kind: typed text, expected raw content and expected
        // parsed type. For example, kind 3 with "+15551234567:on my way" must encode
        // "SMSTO:+15551234567:on my way" and parse as SMS.
        String[] texts = {"Toplant\u0131 saat 14:00 \u2013 \u015ei\u015fli", "someone@example.com", "+15551234567", "+15551234567:on my way", "https://example.com/a"};
        String[] contents = {"Toplant\u0131 saat 14:00 \u2013 \u015ei\u015fli", "mailto:someone@example.com", "tel:+15551234567", "SMSTO:+15551234567:on my way", "https://example.com/a"};
        ParsedResultType[] types = {ParsedResultType.TEXT, ParsedResultType.EMAIL_ADDRESS, ParsedResultType.TEL, ParsedResultType.SMS, ParsedResultType.URI};
        for (int kind = 0; kind < texts.length; kind++) {
            Bitmap code = make(maker, kind, texts[kind]);
            // The ARGB pixels feed RGBLuminanceSource, and HybridBinarizer turns them into black
            // and white for decoding. decode throws if it finds no code, which fails the test.
            int[] pixels = new int[code.getWidth() * code.getHeight()];
            code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
            Result read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))));
            assertEquals(contents[kind], read.getText());
            assertEquals(types[kind], ResultParser.parseResult(read).getType());
        }
        // An empty field is no code, for an e-mail too: ZXing refuses it, and the screen says so.
        assertNull(make(maker, 1, ""));
        assertEquals(maker.getString(R.string.qr_not_made), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theReaderShowsTheCodeItSeesCopiesItAndScansAgain() throws Exception {
        // The reader gets a JPEG written at quality 90, and the code must still decode from it.
        File jpeg = File.createTempFile("qrcode", ".jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            make(maker(), 0, "scanned text").compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Clears any leftover value before the reader starts, so its first frames hold no code.
        System.clearProperty("camera.image");
        KarekodOkuyucuActivity reader = Robolectric.buildActivity(KarekodOkuyucuActivity.class).setup().get();
        try {
            // A grey frame holds no code: nothing is shown, and the camera goes on looking.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertNull(ShadowDialog.getLatestDialog());

            // Once the property names the JPEG, a second of looper time is enough for the reader
            // to show the code's text.
            System.setProperty("camera.image", jpeg.getPath());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Dialog result = ShadowDialog.getLatestDialog();
            assertTrue(result.isShowing());
            assertEquals("scanned text", ((TextView) result.findViewById(R.id.resultText)).getText().toString());

            // Copy puts the text on the clipboard, shows a toast and dismisses the dialog.
            result.findViewById(R.id.btnCopy).performClick();
            ClipboardManager clipboard = reader.getSystemService(ClipboardManager.class);
            assertEquals("scanned text", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("Text copied to clipboard", ShadowToast.getTextOfLatestToast());
            assertFalse(result.isShowing());

            // Another second brings up a new, showing dialog, so the reader keeps scanning after a
            // copy.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertNotSame(result, ShadowDialog.getLatestDialog());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());

            reader.binding.btnBack.performClick();
            assertTrue(reader.isFinishing());
        } finally {
            // The property is process-wide, so it is cleared even if an assertion fails.
            System.clearProperty("camera.image");
        }
    }
}
