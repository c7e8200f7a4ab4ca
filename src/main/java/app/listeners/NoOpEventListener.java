package app.listeners;

import com.cpm.scanner.activity.MainActivity;

/**
 * Shared stateless instance. The status passed in is ignored.
 */
public final class NoOpEventListener implements c.h.b.b.a.w.c_2 {
    public static final NoOpEventListener INSTANCE = new NoOpEventListener();

    @Override
    public final void a(c.h.b.b.a.w.b_2 status) {
        int i = MainActivity.requestCode;
    }
}
