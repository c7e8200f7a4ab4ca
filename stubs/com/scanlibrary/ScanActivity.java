// Stand-in for the scan filters of com.scanlibrary.ScanActivity (a native image library no
// registry here serves), computed on the pixels: gray, black-and-white by threshold, and magic
// colour by a contrast stretch. Each returns a new bitmap.
package com.scanlibrary;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ScanActivity {

    public static Bitmap getGrayBitmap(Bitmap bitmap) {
        int[] pixels = pixels(bitmap);
        for (int i = 0; i < pixels.length; i++) {
            int gray = gray(pixels[i]);
            pixels[i] = Color.rgb(gray, gray, gray);
        }
        return bitmap(pixels, bitmap);
    }

    /** Pixels lighter than the picture's mean gray turn white, the others black. */
    public static Bitmap getBWBitmap(Bitmap bitmap) {
        int[] pixels = pixels(bitmap);
        long sum = 0;
        for (int pixel : pixels) {
            sum += gray(pixel);
        }
        long mean = sum / Math.max(1, pixels.length);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = gray(pixels[i]) > mean ? Color.WHITE : Color.BLACK;
        }
        return bitmap(pixels, bitmap);
    }

    /** Stretches each channel away from the middle: paper turns white, ink turns darker. */
    public static Bitmap getMagicColorBitmap(Bitmap bitmap) {
        int[] pixels = pixels(bitmap);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            pixels[i] = Color.rgb(stretch(Color.red(c)), stretch(Color.green(c)), stretch(Color.blue(c)));
        }
        return bitmap(pixels, bitmap);
    }

    private static int stretch(int value) {
        return Math.max(0, Math.min(255, Math.round(value * 1.9f - 80)));
    }

    private static int gray(int color) {
        return (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    private static Bitmap bitmap(int[] pixels, Bitmap like) {
        return Bitmap.createBitmap(pixels, like.getWidth(), like.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
