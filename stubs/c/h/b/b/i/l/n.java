/*
 * Stands in for the native text recognizer handle of Play services vision (short name
 * c.h.b.b.i.l.n). It hands the frame's pixels to Tesseract through Tess4J (JNA on the system's
 * libtesseract), with the English data that libtesseract finds in its own data folder
 * (Debian's tesseract-ocr-eng; TESSDATA_PREFIX names another). Where either is missing the
 * recognizer is not loaded, and b() gives null.
 */
package c.h.b.b.i.l;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.RemoteException;
import android.util.Log;

import com.sun.jna.Pointer;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.ITessAPI.TessBaseAPI;
import net.sourceforge.tess4j.ITessAPI.TessPageIterator;
import net.sourceforge.tess4j.ITessAPI.TessResultIterator;
import net.sourceforge.tess4j.TessAPI;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class n extends p5<d_2> {

    public n(Context context, m options) {
    }

    @Override
    protected d_2 load() {
        try {
            TessBaseAPI api = open();
            if (api == null) {
                return null;
            }
            close(api);
            return n::recognize;
        } catch (LinkageError e) {
            Log.w("TextNativeHandle", "libtesseract could not be loaded", e);
            return null;
        }
    }

    private static TessBaseAPI open() {
        TessBaseAPI api = TessAPI.INSTANCE.TessBaseAPICreate();
        if (TessAPI.INSTANCE.TessBaseAPIInit3(api, null, "eng") == 0) {
            return api;
        }
        TessAPI.INSTANCE.TessBaseAPIDelete(api);
        return null;
    }

    private static void close(TessBaseAPI api) {
        TessAPI.INSTANCE.TessBaseAPIEnd(api);
        TessAPI.INSTANCE.TessBaseAPIDelete(api);
    }

    /** The lines of text in the frame's bitmap, each with its block number and its line number in the block. */
    private static h_2[] recognize(ObjectWrapper<?> frame, o5 metadata, j_2 options) throws RemoteException {
        Bitmap bitmap = (Bitmap) frame.a;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteBuffer gray = ByteBuffer.allocateDirect(pixels.length);
        for (int pixel : pixels) {
            gray.put((byte) ((Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000));
        }
        gray.flip();
        TessAPI tess = TessAPI.INSTANCE;
        TessBaseAPI api = open();
        if (api == null) {
            throw new RemoteException("Tesseract could not start");
        }
        List<h_2> lines = new ArrayList<>();
        try {
            tess.TessBaseAPISetImage(api, gray, width, height, 1, width);
            tess.TessBaseAPIRecognize(api, null);
            TessResultIterator result = tess.TessBaseAPIGetIterator(api);
            if (result == null) {
                return new h_2[0];
            }
            TessPageIterator page = tess.TessResultIteratorGetPageIterator(result);
            int block = -1;
            int line = 0;
            do {
                if (tess.TessPageIteratorIsAtBeginningOf(page, ITessAPI.TessPageIteratorLevel.RIL_BLOCK) == ITessAPI.TRUE) {
                    block++;
                    line = 0;
                }
                Pointer text = tess.TessResultIteratorGetUTF8Text(result, ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE);
                String value = text == null ? "" : text.getString(0, "UTF-8").trim();
                if (text != null) {
                    tess.TessDeleteText(text);
                }
                if (!value.isEmpty()) {
                    h_2 item = new h_2();
                    item.p = value;
                    item.u = block;
                    item.v = line++;
                    lines.add(item);
                }
            } while (tess.TessPageIteratorNext(page, ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE) == ITessAPI.TRUE);
            tess.TessResultIteratorDelete(result);
        } finally {
            close(api);
        }
        return lines.toArray(new h_2[0]);
    }
}
