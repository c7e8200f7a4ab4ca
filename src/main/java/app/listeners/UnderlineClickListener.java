/*
 * Click listener that runs the JavaScript call RE.setUnderline() in the note screen's editor
 * through exec on each click; nothing is read back.
 */
package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.MulahazaActivity;

public final class UnderlineClickListener implements View.OnClickListener {
    public final MulahazaActivity activity;

    public UnderlineClickListener(MulahazaActivity mulahazaActivity) {
        this.activity = mulahazaActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.binding.editor.exec("javascript:RE.setUnderline();");
    }
}
