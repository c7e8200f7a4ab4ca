/*
 * Opens the PDF password dialog from the saved-document preview and closes the dialog that
 * launched it. The new dialog has a password field and a confirm field, each with its own show and
 * hide icons. Its done button hands both fields and the dialog to PdfPasswordListener, and its
 * cancel button hands the dialog to RecordPreviewDismissListener.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cpm.scanner.activity.KayitliBelgeOnizleActivity;
import com.documentscanner.scanpdf.R;

import common.DialogUtils;

public final class PasswordSetupDialogListener
implements View.OnClickListener {
   public final KayitliBelgeOnizleActivity activity;
   public final Dialog dialog;

   public PasswordSetupDialogListener(KayitliBelgeOnizleActivity kayitliBelgeOnizleActivity, Dialog dialog) {
      this.activity = kayitliBelgeOnizleActivity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      KayitliBelgeOnizleActivity activity = this.activity;
      Dialog dialog = this.dialog;
      Dialog passwordDialog = new Dialog(activity, R.style.ThemeWithRoundShape);
      passwordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      passwordDialog.setContentView(R.layout.pdf_sifre_ayarla);
      // The arguments -1 and -2 equal the platform's MATCH_PARENT and WRAP_CONTENT.
      // ColorDrawable(0) is fully transparent, so only the themed layout is drawn.
      DialogUtils.setWindowLayout(passwordDialog, -1, -2).setBackgroundDrawable(new ColorDrawable(0));
      // Back presses and outside touches cannot close it, so it only ends through the done or
      // cancel handlers.
      passwordDialog.setCancelable(false);
      passwordDialog.setCanceledOnTouchOutside(false);
      EditText passwordInput = (EditText) passwordDialog.findViewById(R.id.et_enter_pswrd);
      ImageView passwordShow = (ImageView) passwordDialog.findViewById(R.id.iv_enter_pswrd_show);
      ImageView passwordHide = (ImageView) passwordDialog.findViewById(R.id.iv_enter_pswrd_hide);
      EditText confirmInput = (EditText) passwordDialog.findViewById(R.id.et_confirm_pswrd);
      ImageView confirmShow = (ImageView) passwordDialog.findViewById(R.id.iv_confirm_pswrd_show);
      ImageView confirmHide = (ImageView) passwordDialog.findViewById(R.id.iv_confirm_pswrd_hide);
      Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "roboto_mono_medium.ttf");
      passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
      confirmInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
      // The monospace font is set after setInputType, because switching a field to a password type
      // can reset its typeface.
      passwordInput.setTypeface(typeface);
      confirmInput.setTypeface(typeface);
      // Each icon's listener receives both icons of its pair and the field they control.
      passwordShow.setOnClickListener(new KayitliHideReturnsClickListener(passwordShow, passwordHide, passwordInput));
      passwordHide.setOnClickListener(new KayitliShowPasswordClickListener(passwordShow, passwordHide, passwordInput));
      confirmShow.setOnClickListener(new ShowHiddenTextListener(confirmShow, confirmHide, confirmInput));
      confirmHide.setOnClickListener(new ShowPasswordTextListener(confirmShow, confirmHide, confirmInput));
      ((TextView) passwordDialog.findViewById(R.id.tv_done)).setOnClickListener(new PdfPasswordListener(activity, passwordInput, confirmInput, passwordDialog));
      ((TextView) passwordDialog.findViewById(R.id.tv_cancel)).setOnClickListener(new RecordPreviewDismissListener(passwordDialog));
      // The new dialog is shown before the launching dialog is dismissed.
      passwordDialog.show();
      dialog.dismiss();
   }
}
