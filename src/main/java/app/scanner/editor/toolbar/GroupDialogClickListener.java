/*
 * Forwards a tap on a page's more button to GroupPagesAdapter.showInfoDialog, passing the bound
 * position and the view holder.
 */
package app.scanner.editor.toolbar;

import android.view.View;

public final class GroupDialogClickListener implements View.OnClickListener {
    public final GroupPagesAdapter owner;
    public final int position;
    /**
     * Holder captured at bind time; showInfoDialog reads its nameText as the page label for the
     * sheet.
     */
    public final GroupPagesAdapter.PageViewHolder holder;

    public GroupDialogClickListener(GroupPagesAdapter owner, int position,
                                    GroupPagesAdapter.PageViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        owner.showInfoDialog(position, holder);
    }
}
