package app.listeners;

import com.cpm.scanner.activity.KimlikKartOnizleActivity;

/**
 * Shared stateless instance. The callback ignores its argument.
 */
public final class NoOpIntListener implements c.f.a.e_2 {
    public static final NoOpIntListener INSTANCE = new NoOpIntListener();

    @Override
    public final void a(int i) {
        int value = KimlikKartOnizleActivity.requestCode;
    }
}
