/*
 * Dialog button handler for the scanner's permission dialog that shows a short toast; the message
 * is a string resource id read from the dialog's arguments.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cpm.scanner.activity.TarayiciActivity;

public final class NotGrantedToastListener implements DialogInterface.OnClickListener {
  public final TarayiciActivity.PermissionDialog dialogFragment;
  public final Bundle arguments;

  public NotGrantedToastListener(TarayiciActivity.PermissionDialog permissionDialog, Bundle bundle) {
    this.dialogFragment = permissionDialog;
    this.arguments = bundle;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    // The fragment supplies the context through getActivity(), so it has to be attached to an
    // activity when the button is clicked.
    Fragment fragment = this.dialogFragment;
    Bundle bundle = this.arguments;
    // The bundle must hold a string resource id under "not_granted_message"; a missing key reads
    // as 0.
    Toast.makeText(fragment.getActivity(), bundle.getInt("not_granted_message"), Toast.LENGTH_SHORT).show();
  }
}
