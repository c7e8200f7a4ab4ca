/*
 * Receives a callback carrying a result and a list. It ignores the result and stores the list on
 * the owning loader's activity as listIfAvailable, replacing any earlier list.
 */
package app.listeners;

import com.cpm.scanner.activity.BelgeDuzenleActivity;

import java.util.List;

public final class DocumentListListener implements c.a.a.a.m {
    public final BelgeDuzenleActivity.ItemsLoader owner;

    public DocumentListListener(BelgeDuzenleActivity.ItemsLoader itemsLoader) {
        this.owner = itemsLoader;
    }

    @Override
    public final void a(c.a.a.a.g_2 result, List list) {
        this.owner.activity.listIfAvailable = list;
    }
}
