/*
 * On each click, passes the JavaScript call RE.setBullets() to the editor held in the activity's
 * binding.
 */
package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.MulahazaActivity;

public final class MulahazaBulletsClickListener implements View.OnClickListener {
  public final MulahazaActivity activity;

  public MulahazaBulletsClickListener(MulahazaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.binding.editor.exec("javascript:RE.setBullets();");
  }
}
