/*
 * Reports a tap to the adapter's listener, passing the action of the item at the bound position
 * rather than the position itself.
 */
package app.scanner.editor.toolbar;

import android.view.View;

public final class ItemSelectClickListener implements View.OnClickListener {
    public final ThumbnailAdapter owner;
    public final int position;

    public ItemSelectClickListener(ThumbnailAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        owner.listener.onItemSelected(owner.items.get(position).action);
    }
}
