/*
 * Singleton Play Core OnCompleteListener whose onComplete ignores the finished Task, whatever its
 * outcome; one shared INSTANCE serves all callers.
 */
package app.settings;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class EmptyResponseListener implements OnCompleteListener {

    public static final EmptyResponseListener INSTANCE = new EmptyResponseListener();

    @Override
    public void onComplete(Task response) {

    }
}
