/*
 * Reveals a masked text field: it swaps the hide icon for the show icon and drops the password
 * mask, so the characters appear as typed.
 */
package app.listeners;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class ShowHiddenTextListener implements View.OnClickListener {
    public final ImageView hideIcon;
    public final ImageView showIcon;
    public final EditText textField;

    public ShowHiddenTextListener(ImageView hideIcon, ImageView showIcon, EditText textField) {
        this.hideIcon = hideIcon;
        this.showIcon = showIcon;
        this.textField = textField;
    }

    @Override
    public final void onClick(View view) {
        this.hideIcon.setVisibility(View.GONE);
        this.showIcon.setVisibility(View.VISIBLE);
        // This method hides only carriage returns, so the field now shows its actual characters.
        this.textField.setTransformationMethod(new HideReturnsTransformationMethod());
        // Keep the cursor at the end of the text
        this.textField.setSelection(this.textField.getText().length());
    }
}
