/*
 * Toolbar click handler that runs the editor's RE.setJustifyRight JavaScript function through exec
 * on the editor view, once per click.
 */
package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.MulahazaActivity;

public final class JustifyRightClickListener
implements View.OnClickListener {
   public final MulahazaActivity editor;

   public JustifyRightClickListener(MulahazaActivity mulahazaActivity) {
      this.editor = mulahazaActivity;
   }

   @Override
   public final void onClick(View view) {
      this.editor.binding.editor.exec("javascript:RE.setJustifyRight();");
   }
}
