/*
 * On click, closes the dialog captured in its final field, regardless of which view triggered it.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseClick implements View.OnClickListener {

    public final Dialog dialog;

    public DialogCloseClick(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
