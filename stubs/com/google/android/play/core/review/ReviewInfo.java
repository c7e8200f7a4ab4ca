// Stand-in for Play Core's ReviewInfo (the Play Store's review service, not here).
package com.google.android.play.core.review;

public class ReviewInfo {
}
