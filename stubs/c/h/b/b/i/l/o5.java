/*
 * Stands in for the frame metadata of Play services vision (short name c.h.b.b.i.l.o5): the frame's
 * width l, height m, id n, timestamp o and rotation p (quarter turns).
 */
package c.h.b.b.i.l;

public final class o5 {
    public int l;
    public int m;
    public int n;
    public long o;
    public int p;
}
