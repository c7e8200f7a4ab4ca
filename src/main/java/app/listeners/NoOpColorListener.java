package app.listeners;

import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Stateless shared instance; onColorSelected ignores the colour it receives.
 */
public final class NoOpColorListener implements OnColorSelectedListener {
    public static final NoOpColorListener instance = new NoOpColorListener();

    @Override
    public final void onColorSelected(int color) {
    }
}
