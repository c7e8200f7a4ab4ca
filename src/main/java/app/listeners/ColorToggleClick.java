/*
 * Click handler that alternates the note editor's text colour between two fixed values, with
 * redActive tracking which one was set last.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.cpm.scanner.activity.MulahazaActivity;

public class ColorToggleClick implements View.OnClickListener {
    public final MulahazaActivity activity;
    public boolean redActive = false;

    public ColorToggleClick(MulahazaActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void onClick(View view) {
        // redActive starts false, so the first click passes -65536 and flips the flag, and the
        // second passes -16777216.
        this.activity.binding.editor.setTextColor(this.redActive ? -16777216 : -65536);
        this.redActive = !this.redActive;
    }
}
