package app.listeners;

import com.cpm.scanner.activity.PdfOnizleActivity;

/**
 * Stateless, so one shared instance serves every task; a() ignores the task.
 */
public final class NoOpResultListener implements c.h.b.d.a.g.a_2 {
    public static final NoOpResultListener instance = new NoOpResultListener();

    @Override
    public final void a(c.h.b.d.a.g.r task) {
        int state = PdfOnizleActivity.reviewState;
    }
}
