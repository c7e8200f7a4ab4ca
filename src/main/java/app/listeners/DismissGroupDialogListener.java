/*
 * Click handler that closes the dialog it was constructed with. The group list and every other
 * piece of state stay as they were.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cpm.scanner.activity.GrupActivity;

import app.scanner.editor.model.DocumentItem;

import java.util.ArrayList;

public final class DismissGroupDialogListener
implements View.OnClickListener {
   public final Dialog dialog;

   public DismissGroupDialogListener(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Dialog dialog = this.dialog;
      ArrayList<DocumentItem> documents = GrupActivity.items;
      dialog.dismiss();
   }
}
