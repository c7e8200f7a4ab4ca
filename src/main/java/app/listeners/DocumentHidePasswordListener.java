/*
 * Click listener that puts a password field back to masked input and swaps which toggle button is
 * visible: showButton appears and hideButton is removed from the layout.
 */
package app.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class DocumentHidePasswordListener implements View.OnClickListener {
    public final ImageView showButton;
    public final ImageView hideButton;
    public final EditText passwordEdit;

    public DocumentHidePasswordListener(ImageView imageView, ImageView clickView, EditText editText) {
        this.showButton = imageView;
        this.hideButton = clickView;
        this.passwordEdit = editText;
    }

    @Override
    public final void onClick(View v) {
        showButton.setVisibility(View.VISIBLE);
        hideButton.setVisibility(View.GONE);
        passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
        // After the transformation method is replaced, the cursor is placed at the end of the
        // existing text.
        passwordEdit.setSelection(passwordEdit.getText().length());
    }
}
