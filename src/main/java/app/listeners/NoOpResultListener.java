package app.listeners;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * Stateless, so one shared instance serves every task; onComplete ignores the task.
 */
public final class NoOpResultListener implements OnCompleteListener {
    public static final NoOpResultListener instance = new NoOpResultListener();

    @Override
    public final void onComplete(Task task) {
    }
}
