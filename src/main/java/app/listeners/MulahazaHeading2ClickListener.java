/*
 * On each click, asks the editor in the activity's binding to apply heading level 2 through
 * setHeading.
 */
package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.MulahazaActivity;

public final class MulahazaHeading2ClickListener implements View.OnClickListener {
  public final MulahazaActivity activity;

  public MulahazaHeading2ClickListener(MulahazaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.binding.editor.setHeading(2);
  }
}
