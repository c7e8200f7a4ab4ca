package app.util.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.wonderkiln.camerakit.CameraKitEventListenerAdapter;
import com.wonderkiln.camerakit.CameraKitImage;
import com.wonderkiln.camerakit.CameraView;

/**
 * Shows the camera and reads the QR code in its frames. Each frame is decoded while a result
 * handler is set; the first code found goes to the handler, and scanning stops until
 * resumeCameraPreview.
 */
public class QrCodeScannerView extends FrameLayout {
    private static final long FRAME_DELAY_MS = 200;

    public interface ResultHandler {
        void handleResult(Result result);
    }

    private final CameraView camera;
    private final Handler frames = new Handler(Looper.getMainLooper());
    private final Runnable nextFrame;
    private ResultHandler resultHandler;

    public QrCodeScannerView(Context context) {
        super(context);
        camera = new CameraView(context, null);
        addView(camera);
        nextFrame = camera::captureImage;
        camera.addCameraKitListener(new CameraKitEventListenerAdapter() {
            @Override
            public void onImage(CameraKitImage image) {
                decode(image.getJpeg());
            }
        });
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /** Starts the camera view, whatever the id. */
    public void startCamera(int cameraId) {
        camera.start();
        scanNextFrame();
    }

    public void stopCamera() {
        frames.removeCallbacks(nextFrame);
        camera.stop();
    }

    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        scanNextFrame();
    }

    private void scanNextFrame() {
        frames.removeCallbacks(nextFrame);
        frames.postDelayed(nextFrame, FRAME_DELAY_MS);
    }

    private void decode(byte[] jpeg) {
        if (resultHandler == null) {
            return;
        }
        Bitmap frame = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), pixels))));
            ResultHandler handler = resultHandler;
            resultHandler = null;
            handler.handleResult(result);
        } catch (ReaderException e) {
            // No code in this frame: look at the next one.
            scanNextFrame();
        }
    }
}
