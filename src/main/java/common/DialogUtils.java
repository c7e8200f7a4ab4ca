/*
 * Static helpers that set up dialog windows, compare and build strings, write log lines, colour
 * text and fill content values. Only the file-name stamp keeps state between calls.
 * createDialogWindow hands its dialog to setWindowLayout, so both return the same window, which
 * setupWindow can then give a background and cancel rules.
 */
package common;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Small steps that the dialogs and screens repeat.
 */
public final class DialogUtils {

    /**
     * Last stamp returned by buildWithSuffix; every caller in the process shares it, and it is
     * only read or written under the class lock.
     */
    private static long lastStamp;

    /** Requests the window feature, sets the layout and the window size, and returns the window. */
    public static Window createDialogWindow(Dialog dialog, int feature, int layoutRes, int width, int height) {
        // The feature must be requested before setContentView adds content, because Android
        // rejects a feature request made after that.
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutRes);
        return setWindowLayout(dialog, width, height);
    }

    public static Window setWindowLayout(Dialog dialog, int width, int height) {
        Window window = dialog.getWindow();
        window.setLayout(width, height);
        return window;
    }

    public static void setupWindow(int color, Window window, Dialog dialog, boolean cancelable, boolean cancelOnTouchOutside) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
    }

    public static boolean textEquals(EditText editText, String text) {
        // Exact, case-sensitive match with no trimming, so " abc" never equals "abc".
        return editText.getText().toString().equals(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static void appendAndLog(StringBuilder builder, String text, String tag) {
        // The builder keeps the appended text after the call, and the whole accumulated text is
        // logged at error level.
        Log.e(tag, builder.append(text).toString());
    }

    /** Appends a stamp that no earlier call returned, then the suffix: a new file name on every call. */
    public static synchronized String buildWithSuffix(StringBuilder builder, String suffix) {
        // Stamps strictly rise even within one millisecond: with lastStamp 0 and a clock of 1000,
        // the first call gives 1000, and a second call in that same millisecond gives max(1001,
        // 1000) = 1001.
        lastStamp = Math.max(lastStamp + 1, System.currentTimeMillis());
        return builder.append(lastStamp).append(suffix).toString();
    }

    public static void applyColor(Context context, int colorRes, TextView view) {
        view.setTextColor(context.getColor(colorRes));
    }

    public static ContentValues pairValues(String key1, String value1, String key2, String value2) {
        ContentValues values = new ContentValues();
        values.put(key1, value1);
        // ContentValues keeps one value per key, so when the two keys are equal only value2
        // remains.
        values.put(key2, value2);
        return values;
    }
}
