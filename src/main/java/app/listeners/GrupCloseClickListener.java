/*
 * Deletes the whole current group from the activity's database, then dismisses the dialog and
 * finishes the activity.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cpm.scanner.activity.GrupActivity;

public final class GrupCloseClickListener implements View.OnClickListener {
  public final GrupActivity activity;
  public final Dialog dialog;

  public GrupCloseClickListener(GrupActivity grupActivity, Dialog dialog) {
    this.activity = grupActivity;
    this.dialog = dialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    GrupActivity grupActivity = this.activity;
    Dialog dialog = this.dialog;
    // The group is picked by the static GrupActivity.groupName, not by a field here, so that name
    // must be set before the click.
    grupActivity.database.deleteGroup(GrupActivity.groupName);
    dialog.dismiss();
    // Finishing comes last, after the group is gone and the dialog is closed.
    grupActivity.finish();
  }
}
