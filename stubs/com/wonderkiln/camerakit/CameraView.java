// Stand-in for CameraKit's CameraView (a camera, a device no registry here serves). A picture is
// the JPEG file named by the system property camera.image, else a plain grey frame.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    private final List<CameraKitEventListenerAdapter> listeners = new ArrayList<>();
    private boolean started;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void addCameraKitListener(CameraKitEventListenerAdapter listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    /** Takes a picture, if the camera is started, and hands it to the listeners. */
    public void captureImage() {
        if (!started) {
            return;
        }
        String path = System.getProperty("camera.image");
        byte[] jpeg;
        try {
            jpeg = path != null ? Files.readAllBytes(Paths.get(path)) : greyFrame();
        } catch (IOException e) {
            Log.w("CameraView", "Cannot read " + path, e);
            return;
        }
        for (CameraKitEventListenerAdapter listener : listeners) {
            listener.onImage(new CameraKitImage(jpeg));
        }
    }

    private static byte[] greyFrame() {
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
