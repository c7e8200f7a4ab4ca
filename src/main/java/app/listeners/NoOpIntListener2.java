package app.listeners;

import com.cpm.scanner.activity.BelgeDuzenleActivity;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Stateless shared instance; onColorSelected ignores the colour it receives.
 */
public final class NoOpIntListener2 implements OnColorSelectedListener {
    public static final NoOpIntListener2 instance = new NoOpIntListener2();

    @Override
    public final void onColorSelected(int color) {
        BelgeDuzenleActivity editActivity = BelgeDuzenleActivity.instance;
    }
}
