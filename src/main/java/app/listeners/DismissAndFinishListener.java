/*
 * Closes the given dialog and then finishes the document edit activity, so one tap removes the
 * prompt and leaves the editing screen, in that order.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cpm.scanner.activity.BelgeDuzenleActivity;

public final class DismissAndFinishListener implements View.OnClickListener {
    public final BelgeDuzenleActivity activity;
    public final Dialog dialog;

    public DismissAndFinishListener(BelgeDuzenleActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.finish();
    }
}
