/*
 * Asks the GrupActivity to share the path given at construction, then dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cpm.scanner.activity.GrupActivity;

public final class GrupShareClickListener implements View.OnClickListener {
  public final GrupActivity activity;
  public final String path;
  public final Dialog dialog;

  public GrupShareClickListener(GrupActivity grupActivity, String str, Dialog dialog) {
    this.activity = grupActivity;
    this.path = str;
    this.dialog = dialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    GrupActivity grupActivity = this.activity;
    String str = this.path;
    Dialog dialog = this.dialog;
    // performAction receives the path, the action name "share" and an empty third argument.
    grupActivity.performAction(str, "share", "");
    // The dialog closes only after performAction returns.
    dialog.dismiss();
  }
}
