// Stand-in for Play Core's ReviewManager (the Play Store's review service, not here): a review
// request completes, and the review flow completes without showing a review.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {

    public ReviewManager(Context context) {
    }

    public Task requestReviewFlow() {
        return new Task(true, new ReviewInfo());
    }

    public Task launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new Task(true, null);
    }
}
