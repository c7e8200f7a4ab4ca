/*
 * Dismisses the single dialog passed at construction when the bound view is clicked; nothing else
 * is touched.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class GrupDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public GrupDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
