/*
 * Renames the group from the edit screen. It validates the typed name, saves it through
 * dbHelper.updateGroupName, and then stores it both on the activity and in the static
 * GrupActivity.groupName.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cpm.scanner.activity.GrupActivity;
import com.cpm.scanner.activity.KayitliBelgeDuzenleActivity;

public final class RenameEditDocumentListener
implements View.OnClickListener {
   public final KayitliBelgeDuzenleActivity activity;
   public final EditText input;
   public final String oldName;
   public final Dialog dialog;

   public RenameEditDocumentListener(KayitliBelgeDuzenleActivity kayitliBelgeDuzenleActivity, EditText editText, String string, Dialog dialog) {
      this.activity = kayitliBelgeDuzenleActivity;
      this.input = editText;
      this.oldName = string;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      KayitliBelgeDuzenleActivity activity = this.activity;
      EditText input = this.input;
      String oldName = this.oldName;
      Dialog dialog = this.dialog;
      // Names must not be empty or start with a digit
      if (!input.getText().toString().trim().equals("") && !Character.isDigit(input.getText().toString().trim().charAt(0))) {
         // This is reached only for non-empty trimmed text: the && stops before charAt(0) on blank
         // input, so "  " shows the toast instead of throwing. Example: "  Notes " is saved as
         // "Notes", while "7 notes" is refused. A false result returns early and leaves the dialog
         // open.
         if (!activity.dbHelper.updateGroupName(activity, oldName, input.getText().toString().trim())) {
            return;
         }
         dialog.dismiss();
         // Both names are updated only after a successful database rename, so they never point to
         // a name that was not stored.
         activity.groupName = input.getText().toString().trim();
         GrupActivity.groupName = input.getText().toString().trim();
      } else {
         Toast.makeText(activity, "Please Enter Valid Document Name!", Toast.LENGTH_SHORT).show();
      }
   }
}
