/*
 * Dialog button handler that cancels the dialog and then finishes the scanner activity. The button
 * index n is ignored, so the same handler fits whichever button it is attached to.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.cpm.scanner.activity.TarayiciActivity;

public final class CancelAndFinishListener
implements DialogInterface.OnClickListener {
   public final TarayiciActivity activity;

   public CancelAndFinishListener(TarayiciActivity tarayiciActivity) {
      this.activity = tarayiciActivity;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int n) {
      Activity activity = this.activity;
      dialogInterface.cancel();
      activity.finish();
   }
}
