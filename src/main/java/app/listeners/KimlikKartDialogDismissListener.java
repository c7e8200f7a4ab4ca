/*
 * Click listener that dismisses the dialog it was given on any click of the view it is set on.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class KimlikKartDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public KimlikKartDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
