package app.listeners;

import com.cpm.scanner.activity.PdfOnizleActivity;

import java.util.Objects;

public final class ReviewTaskListener implements c.h.b.d.a.g.a_2 {
    public final PdfOnizleActivity activity;

    public final c.h.b.d.a.e.d_2 reviewManager;

    public ReviewTaskListener(PdfOnizleActivity activity, c.h.b.d.a.e.d_2 reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    /**
     * When task.f() holds, e() is kept as reviewInfo and passed with the activity to manager.a,
     * whose task result goes to the shared no-op listener. Otherwise reviewInfo is cleared.
     */
    @Override
    public final void a(c.h.b.d.a.g.r task) {
        PdfOnizleActivity pdfActivity = this.activity;
        c.h.b.d.a.e.d_2 manager = this.reviewManager;
        Objects.requireNonNull(pdfActivity);
        if (task.f()) {
            pdfActivity.reviewInfo = (c.h.b.d.a.e.a_2)task.e();
            task = manager.a(pdfActivity, pdfActivity.reviewInfo);
            task.c(NoOpResultListener.instance);
        } else {
            pdfActivity.reviewInfo = null;
        }
    }
}
