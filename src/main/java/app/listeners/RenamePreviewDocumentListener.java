/*
 * Renames the group from the saved-document preview. It checks the typed name, saves it through
 * dbHelper.updateGroupName, and then updates the activity's groupName and the static
 * GrupActivity.groupName.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cpm.scanner.activity.GrupActivity;
import com.cpm.scanner.activity.KayitliBelgeOnizleActivity;

public final class RenamePreviewDocumentListener
implements View.OnClickListener {
   public final KayitliBelgeOnizleActivity activity;
   public final EditText input;
   public final String oldName;
   public final Dialog dialog;

   public RenamePreviewDocumentListener(KayitliBelgeOnizleActivity kayitliBelgeOnizleActivity, EditText editText, String string, Dialog dialog) {
      this.activity = kayitliBelgeOnizleActivity;
      this.input = editText;
      this.oldName = string;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      KayitliBelgeOnizleActivity activity = this.activity;
      EditText input = this.input;
      String oldName = this.oldName;
      Dialog dialog = this.dialog;
      // Names must not be empty or start with a digit
      if (!input.getText().toString().trim().equals("") && !Character.isDigit(input.getText().toString().trim().charAt(0))) {
         // Reached only for non-empty trimmed text: the && skips charAt(0) on blank input, so
         // whitespace gives the toast. Example: " Bills " is stored as "Bills", while "9 bills" is
         // refused. If the database call returns false, nothing else changes and the dialog stays
         // open.
         if (!activity.dbHelper.updateGroupName(activity, oldName, input.getText().toString().trim())) {
            return;
         }
         dialog.dismiss();
         // The new name is stored only after a successful rename, keeping both fields consistent
         // with the database.
         activity.groupName = input.getText().toString().trim();
         GrupActivity.groupName = input.getText().toString().trim();
      } else {
         Toast.makeText(activity, "Please Enter Valid Document Name!", Toast.LENGTH_SHORT).show();
      }
   }
}
