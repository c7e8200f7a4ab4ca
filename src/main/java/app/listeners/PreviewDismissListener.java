/*
 * Closes the one dialog given at construction on a click of the bound view, with no other effect
 * on the screen.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class PreviewDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public PreviewDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
