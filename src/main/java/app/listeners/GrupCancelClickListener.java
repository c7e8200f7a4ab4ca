/*
 * Dismisses the dialog given at construction when a view is clicked, and leaves the group's items
 * and database unchanged.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cpm.scanner.activity.GrupActivity;

import app.scanner.editor.model.DocumentItem;

import java.util.ArrayList;

public final class GrupCancelClickListener implements View.OnClickListener {
    /**
     * The dialog that each click closes.
     */
    public final Dialog dialog;

    public GrupCancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<DocumentItem> list = GrupActivity.items;
        dialog.dismiss();
    }
}
