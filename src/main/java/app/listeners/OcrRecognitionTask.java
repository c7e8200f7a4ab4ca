/*
 * Runs text recognition on one bitmap and hands the result to the UI thread. It builds a handle
 * from the application context and fills frame metadata from the bitmap size. It may then rotate
 * the image and remap a region rectangle before calling the recognizer. Returned items are grouped
 * into a SparseArray of TextBlocks and posted through an OcrResultDisplayTask. The one exception
 * is the early return when the first b() check yields null, which posts nothing.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import c.h.b.b.i.l.d_2;
import c.h.b.b.i.l.h_2;
import c.h.b.b.i.l.j_2;
import c.h.b.b.i.l.m;
import c.h.b.b.i.l.n;
import c.h.b.b.i.l.o5;
import c.h.b.b.i.l.p5;

import com.cpm.scanner.activity.OcrTextActivity;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.vision.text.TextBlock;

import java.util.Objects;

public final class OcrRecognitionTask implements Runnable {
    public final OcrTextActivity activity;
    public final Bitmap bitmap;

    public OcrRecognitionTask(OcrTextActivity ocrTextActivity, Bitmap source) {
        this.activity = ocrTextActivity;
        this.bitmap = source;
    }

    @Override
    public final void run() {
        h_2[] blocks;
        OcrTextActivity ocrTextActivity = this.activity;
        Bitmap image = this.bitmap;
        Context applicationContext = ocrTextActivity.getApplicationContext();
        int i = 0;
        m options = new m();
        p5<d_2> handle = new n(applicationContext, options);
        if (handle.b() == null) {
            Log.e("OcrTextActivity", "Detector dependencies not loaded yet");
            return;
        }
        // width and height keep the original size, and the region remapping below uses them even
        // after metadata.l and metadata.m may be swapped.
        int width = image.getWidth();
        int height = image.getHeight();
        j_2 region = new j_2(new Rect());
        o5 metadata = new o5();
        metadata.l = width;
        metadata.m = height;
        metadata.p = 0;
        metadata.n = 0;
        metadata.o = 0;
        int imageWidth = image.getWidth();
        int imageHeight = image.getHeight();
        if (metadata.p != 0) {
            Matrix matrix = new Matrix();
            int rotation = metadata.p;
            // Codes 0 to 3 map to 0, 90, 180 and 270 degrees, and any other code throws
            // IllegalArgumentException. Every branch that continues overwrites the starting value
            // of 90.
            int degrees = 90;
            if (rotation == 0) {
                degrees = 0;
            } else if (rotation == 1) {
                degrees = 90;
            } else if (rotation == 2) {
                degrees = 180;
            } else if (rotation == 3) {
                degrees = 270;
            } else {
                throw new IllegalArgumentException("Unsupported rotation degree.");
            }
            matrix.postRotate((float) degrees);
            // The whole bitmap is copied through the matrix with filtering off, and image then
            // refers to that copy.
            image = Bitmap.createBitmap(image, 0, 0, imageWidth, imageHeight, matrix, false);
        }
        int currentRotation = metadata.p;
        // For codes 1 and 3, metadata.l takes the height and metadata.m the width. For example, a
        // 400x300 image with code 1 ends with l=300 and m=400.
        if (currentRotation == 1 || currentRotation == 3) {
            metadata.l = imageHeight;
            metadata.m = imageWidth;
        }
        // Runs only for a non-empty region. The rectangle is remapped for the rotation code and
        // written back into region.l.
        if (!region.l.isEmpty()) {
            Rect rect = region.l;
            int regionRotation = metadata.p;
            if (regionRotation != 1) {
                if (regionRotation == 2) {
                    // Worked example with width 100, height 50 and rect (10,5,30,20): code 2 gives
                    // (70,30,90,45).
                    rect = new Rect(width - rect.right, height - rect.bottom, width - rect.left, height - rect.top);
                } else if (regionRotation == 3) {
                    // Code 3 with the same inputs gives (5,70,20,90).
                    rect = new Rect(rect.top, width - rect.right, rect.bottom, width - rect.left);
                }
            } else {
                // Code 1 with the same inputs gives (30,10,45,30), using height rather than width.
                rect = new Rect(height - rect.bottom, rect.left, height - rect.top, rect.right);
            }
            region.l.set(rect);
        }
        // The code is reset to 0 only after the pixels and the region have been adjusted.
        metadata.p = 0;
        // b() is checked a second time here. A null now only leaves blocks empty, so an empty
        // result is still posted.
        if (handle.b() == null) {
            i = 1;
        }
        if (i == 0) {
            try {
                ObjectWrapper wrapper = new ObjectWrapper<>(image);
                d_2 recognizer = handle.b();
                Objects.requireNonNull(recognizer, "null reference");
                blocks = recognizer.h3(wrapper, metadata, region);
            } catch (RemoteException e) {
                Log.e("TextNativeHandle", "Error calling native text recognizer", e);
                blocks = new h_2[0];
            }
        } else {
            blocks = new h_2[0];
        }
        SparseArray grouped = new SparseArray();
        int length = blocks.length;
        int index = 0;
        // Items are grouped by their u value, and the first item with a given u creates that
        // group.
        while (index < length) {
            h_2 item = blocks[index];
            SparseArray group = (SparseArray) grouped.get(item.u);
            if (group == null) {
                group = new SparseArray();
                grouped.append(item.u, group);
            }
            // Within a group, items are keyed by v. SparseArray.append with an existing key
            // replaces the earlier value, so the last item with a given v is kept.
            group.append(item.v, item);
            index++;
        }
        // Each group becomes one TextBlock under the same key, in the ascending key order that
        // SparseArray keeps.
        SparseArray result = new SparseArray(grouped.size());
        for (int j = 0; j < grouped.size(); j++) {
            result.append(grouped.keyAt(j), new TextBlock((SparseArray) grouped.valueAt(j)));
        }
        // Posting through runOnUiThread lets the display task touch views.
        ocrTextActivity.runOnUiThread(new OcrResultDisplayTask(ocrTextActivity, result));
    }
}
