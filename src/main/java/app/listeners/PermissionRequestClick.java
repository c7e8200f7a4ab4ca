/*
 * Button handler for the permission dialog fragment. It reads the permission names and request
 * code from the arguments Bundle, then asks the fragment's host activity to request them.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cpm.scanner.activity.TarayiciActivity;

import java.util.Objects;

public final class PermissionRequestClick implements DialogInterface.OnClickListener {
  public final TarayiciActivity.PermissionDialog fragment;

  public final Bundle arguments;

  public PermissionRequestClick(TarayiciActivity.PermissionDialog fragment, Bundle arguments) {
    this.fragment = fragment;
    this.arguments = arguments;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    TarayiciActivity.PermissionDialog permissionDialog = this.fragment;
    Bundle args = this.arguments;
    Objects.requireNonNull(permissionDialog);
    // The Bundle must carry a String array under "permissions"; if it is missing, the method
    // throws IllegalArgumentException instead of requesting nothing.
    String[] permissions = args.getStringArray("permissions");
    if (permissions != null) {
      FragmentActivity hostActivity = ((Fragment)permissionDialog).requireActivity();
      // requireActivity() must return a host, otherwise this throws before ActivityCompat.requestPermissions is called.
      Objects.requireNonNull(hostActivity);
      // Bundle.getInt returns 0 when "request_code" is absent, so the result would then arrive
      // with request code 0.
      ActivityCompat.requestPermissions(hostActivity, permissions, args.getInt("request_code"));
    } else {
      throw new IllegalArgumentException();
    }
  }
}
