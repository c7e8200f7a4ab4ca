/*
 * Stands in for the text recognizer of Play services vision (short name c.h.b.b.i.l.d_2): finds the
 * lines of text in a frame.
 */
package c.h.b.b.i.l;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface d_2 {
    h_2[] h3(ObjectWrapper<?> frame, o5 metadata, j_2 options) throws RemoteException;
}
