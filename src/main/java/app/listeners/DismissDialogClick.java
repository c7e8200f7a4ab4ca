/*
 * Click handler that closes the dialog it was built with. The clicked view is ignored, so several
 * views can share one instance for the same dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cpm.scanner.activity.GrupActivity;

import java.util.ArrayList;

public final class DismissDialogClick implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClick(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ArrayList documents = GrupActivity.items;
        dialog.dismiss();
    }
}
