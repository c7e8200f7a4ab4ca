/*
 * Masks passwordField with PasswordTransformationMethod and swaps the icons, showing showIcon and
 * hiding hideIcon; HidePasswordClick makes the text visible instead.
 */
package app.settings;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class ShowPasswordClick implements View.OnClickListener {

    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final EditText passwordField;
    public final EditText textField;

    public ShowPasswordClick(ImageView showIcon, ImageView hideIcon, EditText passwordField, EditText textField) {
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        this.passwordField = passwordField;
        this.textField = textField;
    }

    @Override
    public void onClick(View v) {
        showIcon.setVisibility(View.VISIBLE);
        hideIcon.setVisibility(View.GONE);
        passwordField.setTransformationMethod(new PasswordTransformationMethod());
        // The cursor goes after the last character so the user keeps typing at the end once the
        // text is masked again.
        passwordField.setSelection(passwordField.getText().length());
    }
}
