/*
 * Click listener that saves the rich editor's HTML as the note of one image row. It shows a toast,
 * hides the soft keyboard, writes the HTML into the imgnote column and then finishes the activity.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.cpm.scanner.activity.MulahazaActivity;
import com.docscan.app.data.db.DatabaseHelper;

public final class MulahazaSaveNoteListener implements View.OnClickListener {
    public final MulahazaActivity activity;

    public MulahazaSaveNoteListener(MulahazaActivity mulahazaActivity) {
        this.activity = mulahazaActivity;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(activity, "Note Saved", Toast.LENGTH_SHORT).show();
        // Hiding the keyboard is best effort: getCurrentFocus() returns null when no view has
        // focus, and the resulting exception is only logged.
        try {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            Log.e("KeyBoardUtil", e.toString(), e);
        }
        String html = activity.binding.editor.getHtml();
        // The database is opened for writing for this one update and closed right after it, before
        // the activity finishes.
        SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("imgnote", html);
        // The page's table is named as DatabaseHelper names it; the row is matched on imgname.
        db.update(DatabaseHelper.table(activity.tableName), values, "imgname = ?", new String[]{String.valueOf(activity.imageName)});
        db.close();
        activity.finish();
    }
}
