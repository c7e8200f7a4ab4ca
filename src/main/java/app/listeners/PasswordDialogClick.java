/*
 * Opens the set-password dialog on the saved-document screen. It builds an untitled dialog that
 * cannot be cancelled, gives both password fields a monospace font, and wires each field's show
 * and hide icons plus the Done and Cancel buttons to their listeners. It then shows the new dialog
 * and dismisses the one that launched it.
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

import com.cpm.scanner.activity.KayitliBelgeDuzenleActivity;
import com.documentscanner.scanpdf.R;

import java.util.Objects;

import common.DialogUtils;

public final class PasswordDialogClick implements View.OnClickListener {
    public final KayitliBelgeDuzenleActivity activity;

    public final Dialog parentDialog;

    public PasswordDialogClick(KayitliBelgeDuzenleActivity activity, Dialog parentDialog) {
        this.activity = activity;
        this.parentDialog = parentDialog;
    }

    @Override
    public final void onClick(View view) {
        KayitliBelgeDuzenleActivity editActivity = this.activity;
        Dialog previousDialog = this.parentDialog;
        Objects.requireNonNull(editActivity);
        Dialog dialog = new Dialog(editActivity, R.style.ThemeWithRoundShape);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pdf_sifre_ayarla);
        // -1 and -2 go to setWindowLayout, and the object it returns gets a ColorDrawable with
        // colour 0 as its background.
        DialogUtils.setWindowLayout(dialog, -1, -2).setBackgroundDrawable(new ColorDrawable(0));
        // Back presses and outside taps cannot close the dialog, so it ends only through Done
        // (after a valid entry) or Cancel.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        EditText passwordText = (EditText)dialog.findViewById(R.id.et_enter_pswrd);
        ImageView showPassword = (ImageView)dialog.findViewById(R.id.iv_enter_pswrd_show);
        ImageView hidePassword = (ImageView)dialog.findViewById(R.id.iv_enter_pswrd_hide);
        EditText confirmText = (EditText)dialog.findViewById(R.id.et_confirm_pswrd);
        ImageView showConfirm = (ImageView)dialog.findViewById(R.id.iv_confirm_pswrd_show);
        ImageView hideConfirm = (ImageView)dialog.findViewById(R.id.iv_confirm_pswrd_hide);
        // Both fields start masked.
        passwordText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        confirmText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The font is loaded from assets on every click; createFromAsset throws if
        // roboto_mono_medium.ttf is not found.
        Typeface typeface = Typeface.createFromAsset(editActivity.getAssets(), "roboto_mono_medium.ttf");
        passwordText.setTypeface(typeface);
        confirmText.setTypeface(typeface);
        showPassword.setOnClickListener(new DocumentShowPasswordListener(showPassword, hidePassword, passwordText));
        hidePassword.setOnClickListener(new DocumentHidePasswordListener(showPassword, hidePassword, passwordText));
        // RevealPasswordClick and ConcealPasswordClick change the icons and masking of
        // confirmText, their third argument.
        showConfirm.setOnClickListener(new RevealPasswordClick(showConfirm, hideConfirm, confirmText, passwordText));
        hideConfirm.setOnClickListener(new ConcealPasswordClick(showConfirm, hideConfirm, confirmText, passwordText));
        ((TextView)dialog.findViewById(R.id.tv_done)).setOnClickListener(new PasswordConfirmClick(editActivity, passwordText, confirmText, dialog));
        ((TextView)dialog.findViewById(R.id.tv_cancel)).setOnClickListener(new CloseDialogClickListener(dialog));
        dialog.show();
        // The launching dialog is dismissed only after the new one is showing, so this click
        // replaces it.
        previousDialog.dismiss();
    }
}
