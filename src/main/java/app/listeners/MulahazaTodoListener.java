/*
 * Click listener that inserts a to-do item into the activity's rich editor through two JavaScript
 * calls.
 */
package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.MulahazaActivity;

import jp.wasabeef.richeditor.RichEditor;

public final class MulahazaTodoListener implements View.OnClickListener {
    public final MulahazaActivity activity;

    public MulahazaTodoListener(MulahazaActivity mulahazaActivity) {
        this.activity = mulahazaActivity;
    }

    @Override
    public final void onClick(View v) {
        RichEditor editor = activity.binding.editor;
        editor.exec("javascript:RE.prepareInsert();");
        // prepareInsert runs first, and setTodo then receives the current time in milliseconds as
        // its argument, so each click passes a fresh value.
        editor.exec("javascript:RE.setTodo('" + System.currentTimeMillis() + "');");
    }
}
