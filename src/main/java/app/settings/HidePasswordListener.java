/*
 * Masks a password field with PasswordTransformationMethod, shows the icon passed as
 * showPasswordIcon and hides the one passed as hidePasswordIcon.
 */
package app.settings;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class HidePasswordListener implements View.OnClickListener {
    public final ImageView showPasswordIcon;
    public final ImageView hidePasswordIcon;
    public final EditText passwordEdit;

    public HidePasswordListener(
            ImageView showPasswordIcon, ImageView hidePasswordIcon, EditText passwordEdit
    ) {
        this.showPasswordIcon = showPasswordIcon;
        this.hidePasswordIcon = hidePasswordIcon;
        this.passwordEdit = passwordEdit;
    }

    @Override
    public final void onClick(View v) {
        this.showPasswordIcon.setVisibility(View.VISIBLE);
        this.hidePasswordIcon.setVisibility(View.GONE);
        this.passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
        // Puts the cursor after the last character; for a 6-character entry the selection index
        // becomes 6.
        this.passwordEdit.setSelection(this.passwordEdit.getText().length());
    }
}
