package app.listeners;

import com.cpm.scanner.activity.BelgeDuzenleActivity;
import com.cpm.scanner.utils.yapiskanlar.YapiskanView;

/**
 * Listener for events from a YapiskanView.
 */
public class BelgeDuzenleViewHolder implements YapiskanView.Listener {

    // Reference to the activity
    public final BelgeDuzenleActivity activity;

    public BelgeDuzenleViewHolder(BelgeDuzenleActivity activity) {
        this.activity = activity;
    }

}
