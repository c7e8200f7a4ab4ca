/*
 * Click handler that sends the fixed script string for RE.setIndent() to the note editor through
 * exec, once per click.
 */
package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.MulahazaActivity;

public final class IndentClick implements View.OnClickListener {
    public final MulahazaActivity activity;

    public IndentClick(MulahazaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.binding.editor.exec("javascript:RE.setIndent();");
    }
}
