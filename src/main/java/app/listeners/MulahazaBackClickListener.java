/*
 * Click listener that sends a tap on its view to the activity's onBackPressed, so the button acts
 * like the back action.
 */
package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.MulahazaActivity;

public final class MulahazaBackClickListener implements View.OnClickListener {
    public final MulahazaActivity activity;

    public MulahazaBackClickListener(MulahazaActivity mulahazaActivity) {
        this.activity = mulahazaActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
