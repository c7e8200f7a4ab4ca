package app.listeners;

import android.view.View;

import com.cpm.scanner.activity.GrupActivity;

/**
 * Shares the single document through the gmail target, then closes the sheet that offered the
 * option.
 */
public final class ShareGmailClickListener implements View.OnClickListener {
    public final GrupActivity activity;
    public final c.h.b.c.i.d_2 dialog;

    public ShareGmailClickListener(GrupActivity grupActivity, c.h.b.c.i.d_2 sheet) {
        this.activity = grupActivity;
        this.dialog = sheet;
    }

    @Override
    public final void onClick(View view) {
        GrupActivity grupActivity = this.activity;
        b.b.c.p shownDialog = this.dialog;
        grupActivity.share("Single", "gmail");
        shownDialog.dismiss();
    }
}
