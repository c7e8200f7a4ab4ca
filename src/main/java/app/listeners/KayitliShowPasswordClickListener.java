/*
 * Masks the text of a password field again: the show icon becomes visible, the hide icon is hidden
 * and PasswordTransformationMethod is applied.
 */
package app.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.cpm.scanner.activity.KayitliBelgeOnizleActivity;

import app.scanner.editor.model.DocumentItem;

import java.util.ArrayList;

public final class KayitliShowPasswordClickListener implements View.OnClickListener {
  /**
   * Made visible by this click; KayitliHideReturnsClickListener hides it again.
   */
  public final ImageView showIcon;
  public final ImageView hideIcon;
  public final EditText passwordInput;

  public KayitliShowPasswordClickListener(ImageView imageView, ImageView imageView2, EditText editText) {
    this.showIcon = imageView;
    this.hideIcon = imageView2;
    this.passwordInput = editText;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    ImageView imageView = this.showIcon;
    ImageView imageView2 = this.hideIcon;
    EditText editText = this.passwordInput;
    ArrayList<DocumentItem> arrayList = KayitliBelgeOnizleActivity.pageList;
    imageView.setVisibility(View.VISIBLE);
    imageView2.setVisibility(View.GONE);
    // The password method displays each character as a dot without changing the text itself.
    editText.setTransformationMethod(new PasswordTransformationMethod());
    // The cursor goes after the last character so typing continues at the end; text "pass" gives
    // selection 4.
    editText.setSelection(editText.getText().length());
  }
}
