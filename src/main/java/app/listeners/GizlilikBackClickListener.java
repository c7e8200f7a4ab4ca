/*
 * Routes a click on a view to the activity's back handling, so the view acts like the system back
 * key.
 */
package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.GizlilikActivity;

public final class GizlilikBackClickListener implements View.OnClickListener {
  public final GizlilikActivity activity;

  public GizlilikBackClickListener(GizlilikActivity gizlilikActivity) {
    this.activity = gizlilikActivity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.onBackPressed();
  }
}
