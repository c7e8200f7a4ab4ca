/*
 * Click handler that dismisses the dialog passed in. The scanner's flash settings and other state
 * are left unchanged.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cpm.scanner.activity.TarayiciActivity;

public final class DismissSelectionListener
implements View.OnClickListener {
   public final Dialog dialog;

   public DismissSelectionListener(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Dialog dialog = this.dialog;
      int[] values = TarayiciActivity.flashModes;
      dialog.dismiss();
   }
}
