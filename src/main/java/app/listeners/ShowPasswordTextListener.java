/*
 * Masks a password field again: it shows one icon, hides the other and applies the dot mask, the
 * reverse of revealing the text.
 */
package app.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class ShowPasswordTextListener implements View.OnClickListener {
    public final EditText passwordField;
    public final ImageView showIcon;
    public final ImageView hideIcon;

    public ShowPasswordTextListener(ImageView showIcon, ImageView hideIcon, EditText passwordField) {
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        this.passwordField = passwordField;
    }

    @Override
    public final void onClick(View view) {
        this.showIcon.setVisibility(View.VISIBLE);
        this.hideIcon.setVisibility(View.GONE);
        // A new mask object is made on each click; the field's text is left unchanged and only its
        // display changes.
        this.passwordField.setTransformationMethod(new PasswordTransformationMethod());
        // Keep the cursor at the end of the text
        this.passwordField.setSelection(this.passwordField.getText().length());
    }
}
