package app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * The page editor's eleven colour effects; each makes a new bitmap from the one it is given.
 */
public class Effects {
    /** The effects' names, the page as it is first, in the order of the effects list. */
    public static final String[] NAMES = {"Original", "Noir", "Vintage", "Vivid", "Faded", "Ruby", "Lime",
            "Rose", "Night", "Bright", "Dark", "Swap"};

    private static final ColorMatrix[] MATRICES = {null,
            contrast(saturation(0), 1.6f),
            matrix(0.5f, 0.45f, 0.3f, 0, 40, 0.4f, 0.45f, 0.25f, 0, 30, 0.3f, 0.35f, 0.2f, 0, 20),
            saturation(2),
            contrast(saturation(0.4f), 0.7f),
            matrix(1.3f, 0, 0, 0, 0, 0, 0.7f, 0, 0, 0, 0, 0, 0.7f, 0, 0),
            matrix(0.8f, 0, 0, 0, 0, 0, 1.3f, 0, 0, 0, 0, 0, 0.8f, 0, 0),
            matrix(1.2f, 0, 0, 0, 20, 0, 0.8f, 0, 0, 0, 0, 0, 1.2f, 0, 20),
            matrix(0.5f, 0, 0, 0, 0, 0, 0.6f, 0, 0, 0, 0, 0, 1f, 0, 20),
            matrix(1, 0, 0, 0, 50, 0, 1, 0, 0, 50, 0, 0, 1, 0, 50),
            matrix(0.6f, 0, 0, 0, 0, 0, 0.6f, 0, 0, 0, 0, 0, 0.6f, 0, 0),
            matrix(0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0)};

    private static ColorMatrix matrix(float... rgbRows) {
        float[] values = new float[20];
        System.arraycopy(rgbRows, 0, values, 0, 15);
        values[18] = 1;
        return new ColorMatrix(values);
    }

    private static ColorMatrix saturation(float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        return matrix;
    }

    private static ColorMatrix contrast(ColorMatrix matrix, float contrast) {
        float offset = 128 * (1 - contrast);
        matrix.postConcat(matrix(contrast, 0, 0, 0, offset, 0, contrast, 0, 0, offset, 0, 0, contrast, 0, offset));
        return matrix;
    }

    /** The effect at this position of the list on the bitmap; position 0 leaves it as it is. */
    public Bitmap apply(Context context, int position, Bitmap bitmap) {
        if (position == 0) {
            return bitmap;
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(MATRICES[position]));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    public Bitmap applyEffect1(Context context, Bitmap bitmap) {
        return apply(context, 1, bitmap);
    }

    public Bitmap applyEffect2(Context context, Bitmap bitmap) {
        return apply(context, 2, bitmap);
    }

    public Bitmap applyEffect3(Context context, Bitmap bitmap) {
        return apply(context, 3, bitmap);
    }

    public Bitmap applyEffect4(Context context, Bitmap bitmap) {
        return apply(context, 4, bitmap);
    }

    public Bitmap applyEffect5(Context context, Bitmap bitmap) {
        return apply(context, 5, bitmap);
    }

    public Bitmap applyEffect6(Context context, Bitmap bitmap) {
        return apply(context, 6, bitmap);
    }

    public Bitmap applyEffect7(Context context, Bitmap bitmap) {
        return apply(context, 7, bitmap);
    }

    public Bitmap applyEffect8(Context context, Bitmap bitmap) {
        return apply(context, 8, bitmap);
    }

    public Bitmap applyEffect9(Context context, Bitmap bitmap) {
        return apply(context, 9, bitmap);
    }

    public Bitmap applyEffect10(Context context, Bitmap bitmap) {
        return apply(context, 10, bitmap);
    }

    public Bitmap applyEffect11(Context context, Bitmap bitmap) {
        return apply(context, 11, bitmap);
    }
}
