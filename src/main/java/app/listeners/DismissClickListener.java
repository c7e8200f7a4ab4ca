/*
 * Closes a dialog when a view is clicked; the dialog is given at construction and dismissed on
 * every click.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cpm.scanner.activity.BelgeDuzenleActivity;

public final class DismissClickListener implements View.OnClickListener {
  /**
   * The dialog that each click dismisses, fixed for the listener's lifetime.
   */
  public final Dialog dialog;

  public DismissClickListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    BelgeDuzenleActivity instance = BelgeDuzenleActivity.instance;
    this.dialog.dismiss();
  }
}
