package b.x;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.utils.AppSettings;
import common.DialogUtils;

/**
 * The app's navigation and image helpers.
 */
public final class AppHelpers {

    /** Asks the screen that registered a receiver for AppSettings.pendingActivity to open it. */
    public static void openPendingActivity(Activity activity) {
        activity.sendBroadcast(new Intent(activity.getPackageName() + "." + AppSettings.pendingActivity));
    }

    /** Saves the bitmap as a JPEG file and returns its Uri. */
    public static Uri saveJpeg(Context context, Bitmap bitmap) throws IOException {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                DialogUtils.buildWithSuffix(new StringBuilder(), ".jpg"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Loads an overlay image from the assets. */
    public static Bitmap loadAssetBitmap(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** The page image at this path as JPEG bytes. */
    public static byte[] readJpegBytes(String imagePath) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BitmapFactory.decodeFile(imagePath).compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }
}
