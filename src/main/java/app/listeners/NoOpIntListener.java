/*
 * Shared, stateless color selection listener that ignores every picked color; INSTANCE can be
 * reused.
 */
package app.listeners;

import com.flask.colorpicker.OnColorSelectedListener;

public final class NoOpIntListener implements OnColorSelectedListener {
    public static final NoOpIntListener INSTANCE = new NoOpIntListener();

    @Override
    public final void onColorSelected(int i) {
    }
}
