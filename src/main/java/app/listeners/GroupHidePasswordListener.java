/*
 * Click listener that masks a password field again and swaps which of its two toggle buttons is
 * visible: showButton appears and hideButton is removed from the layout.
 */
package app.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class GroupHidePasswordListener implements View.OnClickListener {
    public final ImageView showButton;
    public final ImageView hideButton;
    public final EditText passwordEdit;
    public final EditText confirmEdit;

    public GroupHidePasswordListener(ImageView imageView, ImageView clickView, EditText editText, EditText editText2) {
        this.showButton = imageView;
        this.hideButton = clickView;
        this.passwordEdit = editText;
        this.confirmEdit = editText2;
    }

    @Override
    public final void onClick(View v) {
        showButton.setVisibility(View.VISIBLE);
        hideButton.setVisibility(View.GONE);
        // PasswordTransformationMethod masks each character; the cursor is then placed at the end
        // of the existing text.
        passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
        passwordEdit.setSelection(passwordEdit.getText().length());
    }
}
