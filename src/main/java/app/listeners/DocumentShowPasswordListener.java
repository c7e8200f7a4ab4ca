/*
 * Click listener that reveals a password field: it hides showIcon, shows hideIcon and swaps the
 * masked text for plain text.
 */
package app.listeners;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class DocumentShowPasswordListener implements View.OnClickListener {
    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final EditText passwordField;

    public DocumentShowPasswordListener(ImageView imageView, ImageView clickView, EditText editText) {
        this.showIcon = imageView;
        this.hideIcon = clickView;
        this.passwordField = editText;
    }

    @Override
    public final void onClick(View v) {
        showIcon.setVisibility(View.GONE);
        hideIcon.setVisibility(View.VISIBLE);
        // HideReturnsTransformationMethod displays the characters as typed rather than masked.
        passwordField.setTransformationMethod(new HideReturnsTransformationMethod());
        // The cursor is moved to the end of the text after the transformation method changes.
        passwordField.setSelection(passwordField.getText().length());
    }
}
