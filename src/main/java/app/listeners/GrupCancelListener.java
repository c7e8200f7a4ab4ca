/*
 * Closes the dialog it was built with when its view is clicked, and changes no other state.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class GrupCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public GrupCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
