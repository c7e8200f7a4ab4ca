/*
 * Closes a search dialog on the document editor. It hides the soft keyboard for the dialog's text
 * field. When the slide panel is showing, it restores the main header and actions in place of the
 * panel's own controls and slides the panel down. It then dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cpm.scanner.activity.BelgeDuzenleActivity;

import java.util.Objects;

public final class HideSearchClick implements View.OnClickListener {
    public final BelgeDuzenleActivity activity;
    public final InputMethodManager inputManager;
    public final EditText editText;
    public final Dialog dialog;

    public HideSearchClick(BelgeDuzenleActivity activity, InputMethodManager inputManager, EditText editText, Dialog dialog) {
        this.activity = activity;
        this.inputManager = inputManager;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BelgeDuzenleActivity editActivity = this.activity;
        InputMethodManager manager = this.inputManager;
        EditText input = this.editText;
        Dialog shownDialog = this.dialog;
        Objects.requireNonNull(editActivity);
        // When the manager is null the keyboard step is skipped, and the rest of the method still
        // runs.
        if (manager != null) {
            manager.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }

        // The controls are swapped only while the panel is visible; otherwise nothing but the
        // dialog closes.
        if (editActivity.binding.slidePanel.getVisibility() == View.VISIBLE) {
            editActivity.binding.panelHeader.setVisibility(View.GONE);
            editActivity.binding.panelActions.setVisibility(View.GONE);
            editActivity.binding.panelClose.setVisibility(View.GONE);
            editActivity.binding.mainHeader.setVisibility(View.VISIBLE);
            editActivity.binding.mainActions.setVisibility(View.VISIBLE);
            // The slide goes through the static instance rather than editActivity, so it acts on
            // whichever activity that field references.
            BelgeDuzenleActivity.instance.slideDownAnimation(editActivity.binding.slidePanel);
        }

        shownDialog.dismiss();
    }
}
