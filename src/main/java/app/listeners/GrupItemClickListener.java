/*
 * Deletes one page of the current group from a dialog, keeps the group's first image in step, then
 * dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cpm.scanner.activity.GrupActivity;

public final class GrupItemClickListener implements View.OnClickListener {
  public final GrupActivity activity;
  public final int position;
  public final Dialog dialog;

  public GrupItemClickListener(GrupActivity activity, int position, Dialog dialog) {
    this.activity = activity;
    this.position = position;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    GrupActivity activity = this.activity;
    int position = this.position;
    Dialog dialog = this.dialog;

    // With exactly two items and position 0, the whole group is deleted and the screen closed
    // instead of deleting one page.
    if (position == 0 && GrupActivity.items.size() == 2) {
      activity.database.deleteGroup(GrupActivity.groupName);
      activity.finish();
    } else {
      activity.database.deletePage(GrupActivity.groupName, GrupActivity.items.get(position).name);
      if (position == 0) {
        // When the first page is removed, the image of the item after it, at position + 1, becomes
        // the group's first image.
        activity.database.updateGroupFirstImage(GrupActivity.groupName, GrupActivity.items.get(position + 1).imagePath);
      }
      // A new DocumentLoader task reloads the items so the list reflects the deletion.
      activity.new DocumentLoader().execute(new String[0]);
    }
    dialog.dismiss();
  }
}
