/*
 * Stands in for Play services' ObjectWrapper (com.google.android.gms.dynamic, here under its short
 * name): hands an object, the frame's bitmap, to the text recognizer.
 */
package c.h.b.b.f;

public final class b_2<T> {
    public final T a;

    public b_2(T object) {
        this.a = object;
    }
}
