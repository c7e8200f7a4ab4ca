/*
 * Click listener that left-aligns the current text by running the RE.setJustifyLeft JavaScript
 * call through the activity's rich editor.
 */
package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.MulahazaActivity;

public final class MulahazaJustifyLeftListener implements View.OnClickListener {
    public final MulahazaActivity activity;

    public MulahazaJustifyLeftListener(MulahazaActivity mulahazaActivity) {
        this.activity = mulahazaActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.editor.exec("javascript:RE.setJustifyLeft();");
    }
}
