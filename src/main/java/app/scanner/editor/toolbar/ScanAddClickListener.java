/*
 * Forwards a tap on the add-scan tile to GroupPagesAdapter.onScanClick; the tile's action depends
 * on no position.
 */
package app.scanner.editor.toolbar;

import android.view.View;

public final class ScanAddClickListener implements View.OnClickListener {
    public final GroupPagesAdapter owner;

    public ScanAddClickListener(GroupPagesAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.onScanClick();
    }
}
