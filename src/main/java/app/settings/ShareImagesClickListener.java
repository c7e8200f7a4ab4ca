/*
 * Shares all images of a document group at once. It loads the group's documents by the
 * space-stripped folder name, turns each image path into a URI through BaseActivity.getFileUri,
 * launches a chooser with an ACTION_SEND_MULTIPLE intent, and then dismisses its dialog.
 */
package app.settings;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cpm.scanner.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.scanner.editor.model.DocumentItem;

public final class ShareImagesClickListener implements View.OnClickListener {
    public final ScanActivity2 activity;
    public final String folderName;
    public final Dialog dialog;

    public ShareImagesClickListener(ScanActivity2 scanActivity, String folder, Dialog dialog) {
        this.activity = scanActivity;
        this.folderName = folder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ScanActivity2 activity = this.activity;
        String folderName = this.folderName;
        Dialog dialog = this.dialog;

        // Spaces are removed before the lookup, so "Tax Docs" queries "TaxDocs", while the
        // unstripped name is still used as the subject.
        ArrayList<DocumentItem> docList = activity.databaseHelper.getGroupDocs(
                folderName.replace(" ", ""));

        ArrayList uriList = new ArrayList<>();
        Iterator<DocumentItem> docItems = docList.iterator();
        while (docItems.hasNext()) {
            DocumentItem doc = docItems.next();
            uriList.add(BaseActivity.getFileUri(doc.imagePath, activity.requireActivity()));
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uriList);
        intent.putExtra(Intent.EXTRA_SUBJECT, folderName);
        // Grants the chosen app read access to the shared URIs so it can open the images.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
        dialog.dismiss();
    }
}
