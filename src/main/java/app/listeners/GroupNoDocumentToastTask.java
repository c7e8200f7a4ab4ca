/*
 * Runnable that shows a short toast with the noDocumentFound string for the
 * GrupActivity.DocumentLoader it was built with.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import com.cpm.scanner.activity.GrupActivity;
import com.documentscanner.scanpdf.R;

public final class GroupNoDocumentToastTask implements Runnable {
    public final GrupActivity.DocumentLoader outer;

    public GroupNoDocumentToastTask(GrupActivity.DocumentLoader loader) {
        this.outer = loader;
    }

    @Override
    public final void run() {
        // The loader's activity serves as the Toast context.
        Context context = outer.activity;
        // The text is looked up in the activity's resources when the task runs, not when it is
        // created.
        Toast.makeText(context, context.getResources().getString(R.string.noDocumentFound), Toast.LENGTH_SHORT).show();
    }
}
