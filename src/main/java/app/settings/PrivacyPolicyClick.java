package app.settings;

import android.view.View;

import com.docscan.app.util.AppSettings;

public final class PrivacyPolicyClick implements View.OnClickListener {

    public final SettingsFragment fragment;

    public PrivacyPolicyClick(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppSettings.targetActivity = "GizlilikActivity";
        b.x.a_2.V(fragment.t0());
    }
}
