package app.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Values the screens hand to each other.
 */
public class AppSettings {

    public static final String DESCENDING_DATE = "Descending date";
    public static final String DESCENDING_NAME = "Descending name";

    /** Name of the screen that b.x.AppHelpers.openPendingActivity opens next. */
    public static String pendingActivity = "";
    /** What the scanner takes: "Document", "ID Card", "Book" or "Photo". */
    public static String documentType = "Document";
    /** One or both sides of an ID card: "Single" or "Double". */
    public static String cardMode = "Single";
    /** "Group" when the pages belong to a group of documents. */
    public static String groupMode = "";
    /** Value of the alldocs tag column for a group. */
    public static String groupTag = "Group";
    public static String previewType = "";

    public static Bitmap documentBitmap;
    public static Bitmap cardBitmap;
    public static Bitmap bookBitmap;
    public static Bitmap previewBitmap;

    public static String selectedName;
    public static String selectedPath;
    public static String selectedImagePath;
    public static String currentFilePath;

    public static int selectedEffect;
    public static int selectedFont;
    public static int selectedFontStyle;

    /** The editor's colour filters, in the order of its list. */
    public static ColorMatrixColorFilter[] colorFilters = {
            new ColorMatrixColorFilter(new ColorMatrix()),
            grayscale(),
            new ColorMatrixColorFilter(new float[]{
                    0.393f, 0.769f, 0.189f, 0, 0,
                    0.349f, 0.686f, 0.168f, 0, 0,
                    0.272f, 0.534f, 0.131f, 0, 0,
                    0, 0, 0, 1, 0}),
            new ColorMatrixColorFilter(new float[]{
                    -1, 0, 0, 0, 255,
                    0, -1, 0, 0, 255,
                    0, 0, -1, 0, 255,
                    0, 0, 0, 1, 0}),
            new ColorMatrixColorFilter(new float[]{
                    1.5f, 0, 0, 0, -40,
                    0, 1.5f, 0, 0, -40,
                    0, 0, 1.5f, 0, -40,
                    0, 0, 0, 1, 0}),
            new ColorMatrixColorFilter(new float[]{
                    1, 0, 0, 0, 30,
                    0, 1, 0, 0, 10,
                    0, 0, 1, 0, -20,
                    0, 0, 0, 1, 0}),
            new ColorMatrixColorFilter(new float[]{
                    1, 0, 0, 0, -20,
                    0, 1, 0, 0, 10,
                    0, 0, 1, 0, 30,
                    0, 0, 0, 1, 0}),
    };

    private static ColorMatrixColorFilter grayscale() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        return new ColorMatrixColorFilter(matrix);
    }

    public static String currentDate(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** Opens the app's page in the store; throws ActivityNotFoundException when no store is there. */
    public static void openStorePage(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
