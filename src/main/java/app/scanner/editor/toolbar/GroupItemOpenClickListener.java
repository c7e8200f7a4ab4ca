/*
 * Opens a document group. The tapped group's name becomes the fragment's selectedGroup and
 * AppSettings.pendingActivity is set to "GrupActivity". The hosting activity is then passed to
 * b.x.AppHelpers.openPendingActivity.
 */
package app.scanner.editor.toolbar;

import android.view.View;

import app.settings.ScanActivity2;
import app.utils.AppSettings;

public final class GroupItemOpenClickListener implements View.OnClickListener {
    public final DocumentAdapter adapter;
    public final int position;

    public GroupItemOpenClickListener(DocumentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ScanActivity2 fragment = adapter.fragment;
        fragment.selectedGroup = adapter.documents.get(position).name;
        AppSettings.pendingActivity = "GrupActivity";
        // Both fields are written before this call; requireActivity throws if the fragment is
        // detached.
        b.x.AppHelpers.openPendingActivity(fragment.requireActivity());
    }
}
