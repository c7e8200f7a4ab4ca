package app.settings;

import java.util.Objects;

public final class TaskCompleteListener implements c.h.b.d.a.g.a_2 {
    public final ScanActivity2 activity;
    public final c.h.b.d.a.e.d_2 client;

    public TaskCompleteListener(ScanActivity2 activity, c.h.b.d.a.e.d_2 client) {
        this.activity = activity;
        this.client = client;
    }

    @Override
    public final void a(c.h.b.d.a.g.r result) {
        ScanActivity2 activity = this.activity;
        c.h.b.d.a.e.d_2 client = this.client;
        Objects.requireNonNull(activity);

        if (result.f()) {
            // keep the review info and launch the review flow with it
            activity.reviewInfo = (c.h.b.d.a.e.a_2) result.e();
            client.a(activity.requireActivity(), activity.reviewInfo)
                    .c(EmptyResponseListener.INSTANCE);
        } else {
            // the request failed, so no review info is available
            activity.reviewInfo = null;
        }
    }
}
