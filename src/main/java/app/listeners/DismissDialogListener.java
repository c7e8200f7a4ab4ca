/*
 * Click handler that dismisses the dialog passed to its constructor and changes no other state,
 * which suits a close or cancel button.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cpm.scanner.activity.KayitliBelgeActivity;

public final class DismissDialogListener
implements View.OnClickListener {
   public final Dialog dialog;

   public DismissDialogListener(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Dialog dialog = this.dialog;
      int selected = KayitliBelgeActivity.selectedIndex;
      dialog.dismiss();
   }
}
