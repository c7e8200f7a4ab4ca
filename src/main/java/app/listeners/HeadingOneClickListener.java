/*
 * Toolbar click handler for the note editor: each click calls setHeading(1) on the editor view
 * reached through the activity's binding.
 */
package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.MulahazaActivity;

public final class HeadingOneClickListener
implements View.OnClickListener {
   public final MulahazaActivity editor;

   public HeadingOneClickListener(MulahazaActivity mulahazaActivity) {
      this.editor = mulahazaActivity;
   }

   @Override
   public final void onClick(View view) {
      this.editor.binding.editor.setHeading(1);
   }
}
