/*
 * Stands in for the native-handle base of Play services vision (short name c.h.b.b.i.l.p5): loads
 * its recognizer once and gives it, or null when the recognizer can't run on this machine.
 */
package c.h.b.b.i.l;

public abstract class p5<T> {
    private T recognizer;
    private boolean loaded;

    public final synchronized T b() {
        if (!loaded) {
            loaded = true;
            recognizer = load();
        }
        return recognizer;
    }

    protected abstract T load();
}
