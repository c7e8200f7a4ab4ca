/*
 * Shares images from the group screen through the system chooser. In "Multiple" mode it sends
 * every document image in the current group; otherwise it sends only the activity's selected path.
 * It closes the dialog in both cases.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.scanner.editor.model.DocumentItem;

import com.cpm.scanner.activity.BaseActivity;
import com.cpm.scanner.activity.GrupActivity;
import com.documentscanner.scanpdf.R;

import java.util.ArrayList;

public final class ShareClickListener implements View.OnClickListener {
    public final GrupActivity activity;
    public final Dialog dialog;
    /**
     * Only the exact value "Multiple" selects group sharing; any other value shares a single
     * image.
     */
    public final String shareType;

    public ShareClickListener(GrupActivity activity, String shareType, Dialog dialog) {
        this.activity = activity;
        this.shareType = shareType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent chooser;
        if (this.shareType.equals("Multiple")) {
            // The lookup key drops spaces, so the group "My Scans" is queried as "MyScans", while
            // the subject below keeps the name with spaces.
            ArrayList<DocumentItem> documents = this.activity.database.getGroupDocs(GrupActivity.groupName.replace(" ", ""));
            // With no documents, only a toast shows and no chooser opens, but the dialog is still
            // dismissed below.
            if (documents.size() <= 0) {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.noDocumentFound), Toast.LENGTH_SHORT).show();
            } else {
                ArrayList<Uri> uris = new ArrayList<>();
                for (DocumentItem document : documents) {
                    // Each image path is turned into a URI by getFileUri, in the order of the
                    // database list.
                    uris.add(BaseActivity.getFileUri(document.imagePath, this.activity));
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND_MULTIPLE");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.STREAM", uris);
                // Lets the receiving app read the shared URIs; setFlags replaces any flags set
                // earlier on the intent.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.SUBJECT", GrupActivity.groupName);
                chooser = Intent.createChooser(intent, null);
                this.activity.startActivity(chooser);
            }
        } else {
            Uri uri = BaseActivity.getFileUri(this.activity.selectedPath, this.activity);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("android.intent.extra.SUBJECT", GrupActivity.groupName);
            chooser = Intent.createChooser(intent, null);
            this.activity.startActivity(chooser);
        }
        this.dialog.dismiss();
    }
}
