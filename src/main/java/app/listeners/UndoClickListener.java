/*
 * Undoes the last change in the note activity's rich text editor by running a JavaScript call in
 * the editor's web content.
 */
package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.MulahazaActivity;

public final class UndoClickListener implements View.OnClickListener {
    public final MulahazaActivity activity;

    public UndoClickListener(MulahazaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.binding.editor.exec("javascript:RE.undo();");
    }
}
