/*
 * Click listener that moves input focus to the EditText it was built with; the clicked view is
 * ignored.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import com.cpm.scanner.activity.BelgeDuzenleActivity;

public final class FocusEditTextClickListener implements View.OnClickListener {
    public final EditText editText;

    public FocusEditTextClickListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = this.editText;
        BelgeDuzenleActivity belgeDuzenleActivity = BelgeDuzenleActivity.instance;
        // requestFocus returns false when the field cannot take focus; that result is not checked.
        editText.requestFocus();
    }
}
