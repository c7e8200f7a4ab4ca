/*
 * Sends a click on its view to the QR scanner activity's back handling, so the button acts the
 * same as the system back key.
 */
package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.KarekodOkuyucuActivity;

public final class BackClickListener implements View.OnClickListener {
    public final KarekodOkuyucuActivity activity;

    public BackClickListener(KarekodOkuyucuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
