/*
 * Click listener that applies heading level 6 to the current selection in the activity's rich text
 * editor.
 */
package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.MulahazaActivity;

public final class MulahazaHeadingListener implements View.OnClickListener {
    public final MulahazaActivity activity;

    public MulahazaHeadingListener(MulahazaActivity mulahazaActivity) {
        this.activity = mulahazaActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.editor.setHeading(6);
    }
}
