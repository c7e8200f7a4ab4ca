/*
 * Click listener that dismisses the given dialog and then finishes KimlikKartOnizleActivity,
 * closing that screen.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cpm.scanner.activity.KimlikKartOnizleActivity;

public final class KimlikKartFinishListener implements View.OnClickListener {
    public final KimlikKartOnizleActivity activity;
    public final Dialog dialog;

    public KimlikKartFinishListener(KimlikKartOnizleActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed before finish so that it does not outlive its activity's window.
        dialog.dismiss();
        activity.finish();
    }
}
