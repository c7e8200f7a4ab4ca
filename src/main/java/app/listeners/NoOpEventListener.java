/*
 * Shared, stateless listener for the ads SDK's initialization callback. It ignores the status, so
 * callers can pass INSTANCE when nothing needs to follow.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpEventListener implements OnInitializationCompleteListener {
    public static final NoOpEventListener INSTANCE = new NoOpEventListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
