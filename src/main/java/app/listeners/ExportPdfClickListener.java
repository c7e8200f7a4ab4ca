/*
 * Starts the group screen's PDF share task for one document name and then closes the dialog that
 * offered the option.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cpm.scanner.activity.GrupActivity;

public final class ExportPdfClickListener
implements View.OnClickListener {
   public final GrupActivity activity;
   public final String documentName;
   public final Dialog dialog;

   public ExportPdfClickListener(GrupActivity grupActivity, String string, Dialog dialog) {
      this.activity = grupActivity;
      this.documentName = string;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      GrupActivity activity = this.activity;
      String documentName = this.documentName;
      Dialog dialog = this.dialog;
      // The `activity.new` form binds the inner task to this GrupActivity instance. Only
      // documentName comes from the caller; the other arguments are fixed, and execute gets an
      // empty parameter array.
      activity.new SharePdfTask("PDF", "", "", documentName, "all", null).execute(new String[0]);
      dialog.dismiss();
   }
}
