/*
 * Stateless dialog click listener shared through the single INSTANCE field; its onClick ignores
 * both the dialog and the button index.
 */
package app.listeners;

import android.content.DialogInterface;

public final class KimlikKartDialogClickListener implements DialogInterface.OnClickListener {
    public static final KimlikKartDialogClickListener INSTANCE = new KimlikKartDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Nothing to do here
    }
}
