/*
 * Click handler that only closes the dialog given at construction. No document, group or setting
 * is touched when the button is pressed.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cpm.scanner.activity.KayitliBelgeDuzenleActivity;

public final class DismissEditDialogListener
implements View.OnClickListener {
   public final Dialog dialog;

   public DismissEditDialogListener(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Dialog dialog = this.dialog;
      KayitliBelgeDuzenleActivity editActivity = KayitliBelgeDuzenleActivity.instance;
      dialog.dismiss();
   }
}
