package app.listeners;

import android.content.DialogInterface;

import com.cpm.scanner.activity.KimlikKartOnizleActivity;

public final class KimlikColorPickListener implements c.f.a.g.a_2 {
    public final KimlikKartOnizleActivity activity;

    public KimlikColorPickListener(KimlikKartOnizleActivity kimlikKartOnizleActivity) {
        this.activity = kimlikKartOnizleActivity;
    }

    @Override
    public final void a(DialogInterface dialogInterface, int i, Integer[] allColors) {
        KimlikKartOnizleActivity kimlikKartOnizleActivity = this.activity;
        kimlikKartOnizleActivity.backgroundColor = i;
        kimlikKartOnizleActivity.binding.frontLayout.setBackgroundColor(i);
        kimlikKartOnizleActivity.binding.backLayout.setBackgroundColor(i);
    }
}
