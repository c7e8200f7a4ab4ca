/*
 * Click listener that dismisses the dialog given at construction, whatever view was clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cpm.scanner.activity.KayitliBelgeDuzenleActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * The same dialog is dismissed on every click for as long as the listener lives.
     */
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        KayitliBelgeDuzenleActivity kayitliBelgeDuzenleActivity = KayitliBelgeDuzenleActivity.instance;
        dialog.dismiss();
    }
}
