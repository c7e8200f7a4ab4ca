/*
 * Receives the result of a review-info request. On success it stores the ReviewInfo on the
 * activity and launches the review flow with it, with EmptyResponseListener.INSTANCE added as the
 * flow's completion listener. On failure it sets reviewInfo to null.
 */
package app.settings;

import java.util.Objects;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
    public final ScanActivity2 activity;
    public final ReviewManager client;

    public TaskCompleteListener(ScanActivity2 activity, ReviewManager client) {
        this.activity = activity;
        this.client = client;
    }

    @Override
    public final void onComplete(Task result) {
        ScanActivity2 activity = this.activity;
        ReviewManager client = this.client;
        Objects.requireNonNull(activity);

        // getResult is read only when the task succeeded, so a failed request never reaches the
        // cast or the launch.
        if (result.isSuccessful()) {
            // keep the review info and launch the review flow with it
            activity.reviewInfo = (ReviewInfo) result.getResult();
            client.launchReviewFlow(activity.requireActivity(), activity.reviewInfo)
                    .addOnCompleteListener(EmptyResponseListener.INSTANCE);
        } else {
            // the request failed, so no review info is available
            activity.reviewInfo = null;
        }
    }
}
