package app.listeners;

import android.content.DialogInterface;

import com.cpm.scanner.activity.BelgeDuzenleActivity;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
  public static final EmptyDialogClickListener INSTANCE = new EmptyDialogClickListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    BelgeDuzenleActivity belgeDuzenleActivity = BelgeDuzenleActivity.instance;
  }
}
