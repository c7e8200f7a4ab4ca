/*
 * Switches the scanner to two-sided card mode. It stores "Double" in the shared
 * AppSettings.cardMode, shows the doublePageView and closes the choice dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cpm.scanner.activity.TarayiciActivity;

import app.utils.AppSettings;

public final class DoubleModeClickListener
implements View.OnClickListener {
   public final TarayiciActivity activity;
   public final Dialog dialog;

   public DoubleModeClickListener(TarayiciActivity tarayiciActivity, Dialog dialog) {
      this.activity = tarayiciActivity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      TarayiciActivity activity = this.activity;
      Dialog dialog = this.dialog;
      AppSettings.cardMode = "Double";
      // VISIBLE reverses the GONE set by the single-mode handler, so the view takes layout space
      // again.
      activity.binding.doublePageView.setVisibility(View.VISIBLE);
      dialog.dismiss();
   }
}
