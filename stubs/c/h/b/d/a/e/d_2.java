// Stand-in for Play Core's ReviewManager, under the short name the files use. The store is not here:
// a review request completes, and the review flow completes without showing a review.
package c.h.b.d.a.e;

import android.app.Activity;
import android.content.Context;

import c.h.b.d.a.g.r;

public class d_2 {

    public d_2(Context context) {
    }

    /** requestReviewFlow */
    public r b() {
        return new r(true, new a_2());
    }

    /** launchReviewFlow */
    public r a(Activity activity, a_2 reviewInfo) {
        return new r(true, null);
    }
}
