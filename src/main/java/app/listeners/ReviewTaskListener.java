package app.listeners;

import com.cpm.scanner.activity.PdfOnizleActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.util.Objects;

public final class ReviewTaskListener implements OnCompleteListener {
    public final PdfOnizleActivity activity;

    public final ReviewManager reviewManager;

    public ReviewTaskListener(PdfOnizleActivity activity, ReviewManager reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    /**
     * When the task succeeded, its result is kept as reviewInfo and passed with the activity to
     * manager.launchReviewFlow, whose task result goes to the shared no-op listener. Otherwise reviewInfo is cleared.
     */
    @Override
    public final void onComplete(Task task) {
        PdfOnizleActivity pdfActivity = this.activity;
        ReviewManager manager = this.reviewManager;
        Objects.requireNonNull(pdfActivity);
        if (task.isSuccessful()) {
            pdfActivity.reviewInfo = (ReviewInfo)task.getResult();
            task = manager.launchReviewFlow(pdfActivity, pdfActivity.reviewInfo);
            task.addOnCompleteListener(NoOpResultListener.instance);
        } else {
            pdfActivity.reviewInfo = null;
        }
    }
}
