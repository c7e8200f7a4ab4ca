/*
 * Stands in for Play services' ObjectWrapper (com.google.android.gms.dynamic): hands an object, the
 * frame's bitmap, to the text recognizer.
 */
package com.google.android.gms.dynamic;

public final class ObjectWrapper<T> {
    public final T a;

    public ObjectWrapper(T object) {
        this.a = object;
    }
}
