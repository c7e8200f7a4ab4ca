/*
 * Stateless dialog button handler that cancels whichever dialog was clicked, so one static
 * instance can serve many dialogs.
 */
package app.listeners;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener instance = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
