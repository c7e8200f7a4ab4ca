/*
 * Records "GizlilikActivity" as AppSettings.pendingActivity and then calls openPendingActivity;
 * the assignment comes first so the value is in place when that call runs.
 */
package app.settings;

import android.view.View;

import app.utils.AppSettings;

public final class PrivacyPolicyClick implements View.OnClickListener {

    public final SettingsFragment fragment;

    public PrivacyPolicyClick(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppSettings.pendingActivity = "GizlilikActivity";
        b.x.AppHelpers.openPendingActivity(fragment.requireActivity());
    }
}
