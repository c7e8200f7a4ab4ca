/*
 * Dismisses the dialog given at construction when a view is clicked; the preview's page list is
 * read but not changed.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cpm.scanner.activity.KayitliBelgeOnizleActivity;

import app.scanner.editor.model.DocumentItem;

import java.util.ArrayList;

public final class RecordPreviewDismissListener implements View.OnClickListener {
  /**
   * The dialog that each click closes, fixed for the listener's lifetime.
   */
  public final Dialog dialog;

  public RecordPreviewDismissListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    Dialog dialog = this.dialog;
    ArrayList<DocumentItem> arrayList = KayitliBelgeOnizleActivity.pageList;
    dialog.dismiss();
  }
}
