/*
 * Stands in for the text recognizer's options of Play services vision (short name c.h.b.b.i.l.m);
 * the recognizer here takes none.
 */
package c.h.b.b.i.l;

public final class m {
}
