/*
 * Maps the index picked in a sort dialog to a sortBy preference value and reloads the document
 * list. Indexes 0 to 3 store "Ascending date", AppSettings.DESCENDING_DATE, "Ascending name" and
 * AppSettings.DESCENDING_NAME. Each of these branches saves its value and starts
 * RefreshDocumentsTask, and the dialog is then dismissed.
 */
package app.settings;

import android.content.DialogInterface;

import java.util.Objects;

import app.utils.AppSettings;

public final class SortOptionListener implements DialogInterface.OnClickListener {
    public final ScanActivity2 activity;

    public SortOptionListener(ScanActivity2 mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ScanActivity2 activity = this.activity;
        Objects.requireNonNull(activity);

        // if sortOption == 0 -> sort by ascending date
        if (i == 0) {
            // The preference is applied before the refresh task starts, so the new value is
            // already in the preferences when the refresh begins; picking index 2 stores
            // "Ascending name".
            activity.preferencesEditor = activity.preferences.edit();
            activity.preferencesEditor.putString("sortBy", "Ascending date");
            activity.preferencesEditor.apply();
            activity.new RefreshDocumentsTask().execute();
        } // else if sortOption == 1 -> sort by descending date
        else if (i == 1) {
            activity.preferencesEditor = activity.preferences.edit();
            activity.preferencesEditor.putString("sortBy", AppSettings.DESCENDING_DATE);
            activity.preferencesEditor.apply();
            activity.new RefreshDocumentsTask().execute();
        } // else if sortOption == 2 -> sort by ascending name
        else if (i == 2) {
            activity.preferencesEditor = activity.preferences.edit();
            activity.preferencesEditor.putString(
                    "sortBy",
                    "Ascending name"
            );
            activity.preferencesEditor.apply();
            activity.new RefreshDocumentsTask().execute();
        } // else if sortOption == 3 -> sort by descending name
        else if (i == 3) {
            activity.preferencesEditor = activity.preferences.edit();
            activity.preferencesEditor.putString("sortBy", AppSettings.DESCENDING_NAME);
            activity.preferencesEditor.apply();
            activity.new RefreshDocumentsTask().execute();
        } else {
            // Any other index, such as -1, returns without saving, refreshing or dismissing.
            return;
        }

        // dismiss the dialog
        dialogInterface.dismiss();
    }
}
