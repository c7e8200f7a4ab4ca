/*
 * Click handler for the show icon of a password field on the saved-document edit screen. It is the
 * inverse of ConcealPasswordClick: it swaps the icons so hide is visible, then unmasks the target
 * field.
 */
package app.listeners;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.cpm.scanner.activity.KayitliBelgeDuzenleActivity;

public final class RevealPasswordClick implements View.OnClickListener {
    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final EditText targetText;
    public final EditText sourceText;

    public RevealPasswordClick(ImageView showIcon, ImageView hideIcon, EditText targetText, EditText sourceText) {
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        this.targetText = targetText;
        this.sourceText = sourceText;
    }

    @Override
    public final void onClick(View view) {
        ImageView show = this.showIcon;
        ImageView hide = this.hideIcon;
        EditText target = this.targetText;
        EditText source = this.sourceText;
        KayitliBelgeDuzenleActivity instance = KayitliBelgeDuzenleActivity.instance;
        // After this click only the hide icon is visible, so with the wiring in
        // PasswordDialogClick the next tap on that field reaches ConcealPasswordClick.
        show.setVisibility(View.GONE);
        hide.setVisibility(View.VISIBLE);
        // A new HideReturnsTransformationMethod replaces the password masking; the field's text
        // itself does not change.
        target.setTransformationMethod(new HideReturnsTransformationMethod());
        // cursor goes to the end of the toggled field itself
        target.setSelection(target.getText().length());
    }
}
