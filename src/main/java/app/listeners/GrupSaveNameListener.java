/*
 * Click listener that passes the current text of a name view to the group activity's
 * performAction, with an empty first argument and the action "save". It then dismisses the dialog
 * it belongs to.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.cpm.scanner.activity.GrupActivity;

public final class GrupSaveNameListener implements View.OnClickListener {
    public final GrupActivity activity;
    public final Dialog dialog;
    public final TextView nameView;

    public GrupSaveNameListener(GrupActivity grupActivity, TextView textView, Dialog parentDialog) {
        this.activity = grupActivity;
        this.nameView = textView;
        this.dialog = parentDialog;
    }

    @Override
    public final void onClick(View view) {
        GrupActivity grupActivity = this.activity;
        TextView textView = this.nameView;
        Dialog parentDialog = this.dialog;
        // The text is read at click time, so any edits made while the dialog was open are
        // included.
        grupActivity.performAction("", "save", textView.getText().toString());
        parentDialog.dismiss();
    }
}
