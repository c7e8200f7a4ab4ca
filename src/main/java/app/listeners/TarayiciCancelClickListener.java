/*
 * Dialog button handler that cancels its dialog; cancel also fires any cancel listener on it,
 * unlike dismiss, and one shared INSTANCE serves every use.
 */
package app.listeners;

import android.content.DialogInterface;

import com.cpm.scanner.activity.TarayiciActivity;

public final class TarayiciCancelClickListener implements DialogInterface.OnClickListener {
  public static final TarayiciCancelClickListener INSTANCE = new TarayiciCancelClickListener();

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    int[] iArr = TarayiciActivity.flashModes;
    dialogInterface.cancel();
  }
}
