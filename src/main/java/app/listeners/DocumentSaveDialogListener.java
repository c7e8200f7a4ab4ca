/*
 * Click listener that deletes the current page or its whole group from the database, choosing by
 * where the editor was opened from, the global group mode and how many pages remain. When it was
 * opened from TarayiciActivity with more than one page, it removes just that page, rebuilds the
 * pager adapter and leaves the editor open. Every other path dismisses the dialog and finishes the
 * activity, and two of the group-deleting paths also finish the open GrupActivity instance.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.cpm.scanner.activity.GrupActivity;
import com.cpm.scanner.activity.KayitliBelgeDuzenleActivity;

import app.scanner.editor.toolbar.PreviewPagerAdapter;
import app.utils.AppSettings;
import common.DialogUtils;

public final class DocumentSaveDialogListener implements View.OnClickListener {
    public final KayitliBelgeDuzenleActivity activity;
    public final Dialog dialog;

    public DocumentSaveDialogListener(KayitliBelgeDuzenleActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Activity groupActivity;
        if (activity.fromActivity.equals("TarayiciActivity")) {
            // With several pages, only the current page row and its list entry go; the pager's
            // adapter is detached before the list changes and replaced by a new one over the
            // updated list.
            if (activity.pageList.size() != 1) {
                activity.dbHelper.deletePage(activity.groupName, activity.currentImageName);
                activity.binding.viewPager.setAdapter(null);
                activity.pageList.remove(activity.currentPosition);
                activity.pageAdapter.notifyDataSetChanged();
                activity.pageAdapter = new PreviewPagerAdapter(KayitliBelgeDuzenleActivity.instance, activity.pageList);
                activity.binding.viewPager.setAdapter(activity.pageAdapter);
                // If the removed page was first, SavedDocumentWriter is handed to runOnUiThread;
                // otherwise currentPosition is reset to 0 and the selected name, image name and
                // image path are taken from the first remaining page.
                if (activity.currentPosition == 0) {
                    activity.runOnUiThread(new SavedDocumentWriter(activity));
                } else {
                    activity.currentPosition = 0;
                    AppSettings.selectedName = activity.pageList.get(0).name;
                    activity.currentImageName = activity.pageList.get(activity.currentPosition).name;
                    AppSettings.selectedImagePath = activity.pageList.get(activity.currentPosition).imagePath;
                    DialogUtils.appendAndLog(DialogUtils.newBuilder("onPageSelected: "), activity.currentImageName, "SavedEditDocument");
                }
                // The counter is one-based: deleting from 4 pages at position 2 resets
                // currentPosition to 0, so it reads "1 / 3".
                activity.binding.pageCounter.setText(String.format("%s / %s", Integer.valueOf(activity.currentPosition + 1), Integer.valueOf(activity.pageList.size())));
                dialog.dismiss();
                return;
            }
            // Last page from TarayiciActivity: outside group mode only the page row is deleted,
            // while in group mode the whole group is deleted and GrupActivity is closed.
            if (!AppSettings.groupMode.equals("Group")) {
                activity.dbHelper.deletePage(activity.groupName, activity.currentImageName);
            } else {
                activity.dbHelper.deleteGroup(activity.groupName);
                groupActivity = GrupActivity.instance;
                if (groupActivity != null) {
                    groupActivity.finish();
                }
            }
        } else if (AppSettings.groupMode.equals("Group")) {
            activity.dbHelper.deleteGroup(activity.groupName);
        } else if (activity.currentPosition != 0 || GrupActivity.items.size() != 2) {
            activity.dbHelper.deletePage(activity.groupName, activity.currentImageName);
            int position = activity.currentPosition;
            // Deleting the page at position 0 makes the item after it, at index 1, the group's
            // first image.
            if (position == 0) {
                activity.dbHelper.updateGroupFirstImage(activity.groupName, GrupActivity.items.get(position + 1).imagePath);
            }
        } else {
            activity.dbHelper.deleteGroup(activity.groupName);
            groupActivity = GrupActivity.instance;
            if (groupActivity != null) {
                groupActivity.finish();
            }
        }
        dialog.dismiss();
        activity.finish();
    }
}
