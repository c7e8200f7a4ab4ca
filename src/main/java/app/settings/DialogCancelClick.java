/*
 * Dismisses the one dialog given at construction on any click; the clicked view is ignored.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelClick implements View.OnClickListener {

    public final Dialog dialog;

    public DialogCancelClick(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
