/*
 * Stands in for a recognised line of Play services vision (short name c.h.b.b.i.l.h_2): its text p,
 * the number u of its block and its number v within the block.
 */
package c.h.b.b.i.l;

public final class h_2 {
    public String p;
    public int u;
    public int v;
}
