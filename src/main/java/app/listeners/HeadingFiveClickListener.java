/*
 * Toolbar click handler for the note editor: each click calls setHeading(5) on the editor view
 * held in the activity's binding.
 */
package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.MulahazaActivity;

public final class HeadingFiveClickListener
implements View.OnClickListener {
   public final MulahazaActivity editor;

   public HeadingFiveClickListener(MulahazaActivity mulahazaActivity) {
      this.editor = mulahazaActivity;
   }

   @Override
   public final void onClick(View view) {
      this.editor.binding.editor.setHeading(5);
   }
}
