/*
 * Forwards a tap on a page thumbnail to GroupPagesAdapter.onDocClick with the position captured at
 * bind time.
 */
package app.scanner.editor.toolbar;

import android.view.View;

public final class GroupPreviewClickListener implements View.OnClickListener {
    public final GroupPagesAdapter owner;
    public final int position;

    public GroupPreviewClickListener(GroupPagesAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        owner.onDocClick(position);
    }
}
