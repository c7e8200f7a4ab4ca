/*
 * Removes the masking that HidePasswordListener applies by setting HideReturnsTransformationMethod
 * on the field, and hides the icon passed as hidePasswordIcon while showing the one passed as
 * showPasswordIcon.
 */
package app.settings;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class ShowPasswordListener implements View.OnClickListener {
    public final ImageView hidePasswordIcon;
    public final ImageView showPasswordIcon;
    public final EditText passwordEdit;

    public ShowPasswordListener(
            ImageView hidePasswordIcon, ImageView showPasswordIcon, EditText passwordEdit
    ) {
        this.hidePasswordIcon = hidePasswordIcon;
        this.showPasswordIcon = showPasswordIcon;
        this.passwordEdit = passwordEdit;
    }

    @Override
    public final void onClick(View v) {
        hidePasswordIcon.setVisibility(View.GONE);
        showPasswordIcon.setVisibility(View.VISIBLE);
        passwordEdit.setTransformationMethod(new HideReturnsTransformationMethod());
        // Puts the cursor after the last character, at index 4 for a 4-character entry.
        passwordEdit.setSelection(passwordEdit.getText().length());
    }
}
