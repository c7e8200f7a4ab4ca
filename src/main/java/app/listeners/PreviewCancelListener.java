/*
 * Dismisses the dialog it holds when the bound view is clicked; it keeps no other state and calls
 * nothing else.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class PreviewCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public PreviewCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
