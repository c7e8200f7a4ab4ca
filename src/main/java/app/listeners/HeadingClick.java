/*
 * Click handler that asks the note editor to format the current text as a heading, passing 3 to
 * setHeading on every click.
 */
package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.MulahazaActivity;

public final class HeadingClick implements View.OnClickListener {
    public final MulahazaActivity activity;

    public HeadingClick(MulahazaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.binding.editor.setHeading(3);
    }
}
