/*
 * Click handler that sends the fixed script string for RE.setStrikeThrough() to the note editor
 * through exec, once per click, keeping no state.
 */
package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.MulahazaActivity;

public final class StrikeThroughClick implements View.OnClickListener {
    public final MulahazaActivity activity;

    public StrikeThroughClick(MulahazaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.binding.editor.exec("javascript:RE.setStrikeThrough();");
    }
}
