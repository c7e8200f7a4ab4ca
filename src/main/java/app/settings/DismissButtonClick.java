/*
 * Listener that dismisses the dialog it holds when clicked; it keeps no other state and returns
 * nothing.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;

public final class DismissButtonClick implements View.OnClickListener {

    public final Dialog dialog;

    public DismissButtonClick(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
