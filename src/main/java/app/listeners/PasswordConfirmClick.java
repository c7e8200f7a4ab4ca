/*
 * Handles the Done button of the set-password dialog. When both fields are filled and match, it
 * starts a background task that builds a PDF with that password from the selected image, then
 * closes the dialog. Otherwise it leaves the dialog open and shows a toast saying what is wrong.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cpm.scanner.activity.KayitliBelgeDuzenleActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.utils.AppSettings;
import common.DialogUtils;

public final class PasswordConfirmClick implements View.OnClickListener {
    public final KayitliBelgeDuzenleActivity activity;
    public final EditText passwordText;
    public final EditText confirmText;
    public final Dialog dialog;

    public PasswordConfirmClick(KayitliBelgeDuzenleActivity activity, EditText passwordText, EditText confirmText, Dialog dialog) {
        this.activity = activity;
        this.passwordText = passwordText;
        this.confirmText = confirmText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        KayitliBelgeDuzenleActivity editActivity = this.activity;
        EditText password = this.passwordText;
        EditText confirm = this.confirmText;
        Dialog shownDialog = this.dialog;
        Objects.requireNonNull(editActivity);
        Toast toast;
        // Emptiness is checked before equality, so two empty fields give the short enter-password
        // toast rather than the mismatch one. A single space counts as filled.
        if (!password.getText().toString().equals("") && !DialogUtils.textEquals(confirm, "")) {
            if (password.getText().toString().equals(confirm.getText().toString())) {
                // The list holds exactly one path, AppSettings.selectedImagePath, so only that
                // page goes into the PDF.
                ArrayList images = new ArrayList();
                images.add(AppSettings.selectedImagePath);
                KayitliBelgeDuzenleActivity.CreatePdfTask task = editActivity.new CreatePdfTask(images, "PDF With Password", password.getText().toString(), null);
                task.execute(new String[0]);
                // The dialog closes only on this path; after either toast it stays open for
                // another attempt.
                shownDialog.dismiss();
                return;
            }

            toast = Toast.makeText(editActivity.getApplicationContext(), "Your password & Confirm password do not match.", Toast.LENGTH_LONG);
        } else {
            toast = Toast.makeText(editActivity.getApplicationContext(), "Please Enter Password", Toast.LENGTH_SHORT);
        }

        toast.show();
    }
}
