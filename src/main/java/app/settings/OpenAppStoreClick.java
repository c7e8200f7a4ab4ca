/*
 * Calls AppSettings.openStorePage with the fragment's activity; an ActivityNotFoundException is
 * caught and only its stack trace printed, so nothing is shown to the user.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.view.View;

import app.utils.AppSettings;

public final class OpenAppStoreClick implements View.OnClickListener {

    public final SettingsFragment fragment;

    public OpenAppStoreClick(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            AppSettings.openStorePage(fragment.requireActivity());
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
