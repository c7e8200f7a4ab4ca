/*
 * Stands in for the recognition options of Play services vision (short name c.h.b.b.i.l.j_2): the
 * region l of the frame to read; an empty one is the whole frame.
 */
package c.h.b.b.i.l;

import android.graphics.Rect;

public final class j_2 {
    public final Rect l;

    public j_2(Rect region) {
        this.l = region;
    }
}
