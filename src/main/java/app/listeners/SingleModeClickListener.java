/*
 * Switches the scanner to one-sided card mode. It stores "Single" in the shared
 * AppSettings.cardMode, hides the doublePageView and closes the choice dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cpm.scanner.activity.TarayiciActivity;

import app.utils.AppSettings;

public final class SingleModeClickListener
implements View.OnClickListener {
   public final TarayiciActivity activity;
   public final Dialog dialog;

   public SingleModeClickListener(TarayiciActivity tarayiciActivity, Dialog dialog) {
      this.activity = tarayiciActivity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      TarayiciActivity activity = this.activity;
      Dialog dialog = this.dialog;
      AppSettings.cardMode = "Single";
      // GONE, unlike INVISIBLE, also frees the view's layout space; the double-mode handler sets
      // it back to VISIBLE.
      activity.binding.doublePageView.setVisibility(View.GONE);
      dialog.dismiss();
   }
}
