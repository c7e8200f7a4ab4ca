/*
 * Dialog click handler whose onClick ignores both arguments; one shared INSTANCE serves every use.
 */
package app.listeners;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
  public static final EmptyDialogClickListener INSTANCE = new EmptyDialogClickListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
  }
}
