/*
 * Switches passwordField to show its characters in plain form and swaps the icons, hiding hideIcon
 * and revealing showIcon; ShowPasswordClick applies the masking instead.
 */
package app.settings;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class HidePasswordClick implements View.OnClickListener {

    public final ImageView hideIcon;
    public final ImageView showIcon;
    public final EditText passwordField;
    public final EditText textField;

    public HidePasswordClick(ImageView hideIcon, ImageView showIcon, EditText passwordField, EditText textField) {
        this.hideIcon = hideIcon;
        this.showIcon = showIcon;
        this.passwordField = passwordField;
        this.textField = textField;
    }

    @Override
    public void onClick(View v) {
        hideIcon.setVisibility(View.GONE);
        showIcon.setVisibility(View.VISIBLE);
        passwordField.setTransformationMethod(new HideReturnsTransformationMethod());
        // The cursor goes after the last character so typing continues at the end of the
        // now-visible text.
        passwordField.setSelection(passwordField.getText().length());
    }
}
