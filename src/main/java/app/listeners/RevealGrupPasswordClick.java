/*
 * Click handler for the show icon of a password field on the group screen. It hides the show icon,
 * shows the hide icon and displays the target field's text unmasked.
 */
package app.listeners;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.cpm.scanner.activity.GrupActivity;

import java.util.ArrayList;

public final class RevealGrupPasswordClick implements View.OnClickListener {
    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final EditText targetText;
    public final EditText sourceText;

    public RevealGrupPasswordClick(ImageView showIcon, ImageView hideIcon, EditText targetText, EditText sourceText) {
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
        ArrayList documents = GrupActivity.items;
        show.setVisibility(View.GONE);
        hide.setVisibility(View.VISIBLE);
        // HideReturnsTransformationMethod replaces any password masking, so characters appear as
        // typed and only carriage returns are hidden.
        target.setTransformationMethod(new HideReturnsTransformationMethod());
        // The cursor goes after the last character, e.g. index 6 for a six-character password.
        target.setSelection(target.getText().length());
    }
}
