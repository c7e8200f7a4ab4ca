// Stand-in for Play Core's Task (the Play Store's review service, not here): a task that has
// completed.
package com.google.android.play.core.tasks;

public class Task {
    private final boolean successful;
    private final Object result;

    public Task(boolean successful, Object result) {
        this.successful = successful;
        this.result = result;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Object getResult() {
        return result;
    }

    /** The task is complete, so the listener hears of it at once. */
    public Task addOnCompleteListener(OnCompleteListener listener) {
        listener.onComplete(this);
        return this;
    }
}
