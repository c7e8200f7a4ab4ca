// Stand-in for Play Core's OnCompleteListener (the Play Store's review service, not here).
package com.google.android.play.core.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
