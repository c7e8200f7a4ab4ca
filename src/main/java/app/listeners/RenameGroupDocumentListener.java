package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cpm.scanner.activity.GrupActivity;

/**
 * Renames a group from the group screen. It validates the text, saves it through
 * database.updateGroupName, and then updates the static groupName and the screen's title.
 */
public final class RenameGroupDocumentListener
implements View.OnClickListener {
   public final GrupActivity activity;
   public final EditText input;
   public final String oldName;
   public final Dialog dialog;

   public RenameGroupDocumentListener(GrupActivity grupActivity, EditText editText, String string, Dialog dialog) {
      this.activity = grupActivity;
      this.input = editText;
      this.oldName = string;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      GrupActivity activity = this.activity;
      EditText input = this.input;
      String oldName = this.oldName;
      Dialog dialog = this.dialog;
      // Names must not be empty or start with a digit
      if (!input.getText().toString().trim().equals("") && !Character.isDigit(input.getText().toString().trim().charAt(0))) {
         // Reached only for non-empty trimmed text that does not start with a digit, so "  Taxes "
         // becomes "Taxes" and "2 taxes" is refused. A false result keeps the dialog open with no
         // state changed.
         if (!activity.database.updateGroupName(activity, oldName, input.getText().toString().trim())) {
            return;
         }
         dialog.dismiss();
         // The static field and the title are set only after the database accepts the name.
         String name = GrupActivity.groupName = input.getText().toString().trim();
         activity.binding.titleText.setText(name);
      } else {
         Toast.makeText(activity, "Please Enter Valid Document Name!", Toast.LENGTH_SHORT).show();
      }
   }
}
