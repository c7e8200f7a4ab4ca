/*
 * Deletes either the whole group or only the current page, chosen by AppSettings.groupMode, and
 * then closes the dialog and finishes the saved-document activity.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cpm.scanner.activity.KayitliBelgeActivity;

import app.utils.AppSettings;

public final class SaveDocumentClickListener
implements View.OnClickListener {
   public final KayitliBelgeActivity activity;
   public final Dialog dialog;

   public SaveDocumentClickListener(KayitliBelgeActivity kayitliBelgeActivity, Dialog dialog) {
      this.activity = kayitliBelgeActivity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      KayitliBelgeActivity activity = this.activity;
      Dialog dialog = this.dialog;
      // Only the exact string "Group" removes the whole group; any other value deletes just the
      // current page. groupMode must not be null, because equals is called on it.
      if (AppSettings.groupMode.equals("Group")) {
         activity.dbHelper.deleteGroup(activity.groupName);
      } else {
         activity.dbHelper.deletePage(activity.groupName, activity.currentName);
      }
      dialog.dismiss();
      activity.finish();
   }
}
