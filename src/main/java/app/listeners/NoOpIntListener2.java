package app.listeners;

import com.cpm.scanner.activity.BelgeDuzenleActivity;

/**
 * Stateless shared instance; a() ignores the colour it receives.
 */
public final class NoOpIntListener2 implements c.f.a.e_2 {
    public static final NoOpIntListener2 instance = new NoOpIntListener2();

    @Override
    public final void a(int color) {
        BelgeDuzenleActivity editActivity = BelgeDuzenleActivity.instance;
    }
}
