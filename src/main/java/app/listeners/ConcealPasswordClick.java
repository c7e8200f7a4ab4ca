/*
 * Click handler for the hide icon of a password field on the saved-document edit screen. It swaps
 * the icons so the show icon is visible again, and it masks the target field's text.
 */
package app.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.cpm.scanner.activity.KayitliBelgeDuzenleActivity;

public final class ConcealPasswordClick implements View.OnClickListener {
    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final EditText targetText;
    public final EditText sourceText;

    public ConcealPasswordClick(ImageView showIcon, ImageView hideIcon, EditText targetText, EditText sourceText) {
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
        // Show and hide are kept mutually exclusive, and after this click only show is visible.
        // This is the inverse of RevealPasswordClick.
        show.setVisibility(View.VISIBLE);
        hide.setVisibility(View.GONE);
        // The transformation only changes how characters are drawn, so getText() on the field
        // still returns the typed text.
        target.setTransformationMethod(new PasswordTransformationMethod());
        // cursor goes to the end of the toggled field itself
        target.setSelection(target.getText().length());
    }
}
