/*
 * Stands in for TextBlock of Play services vision (com.google.android.gms.vision.text): the lines a
 * of one block, in order.
 */
package com.google.android.gms.vision.text;

import android.util.SparseArray;

import c.h.b.b.i.l.h_2;

public final class TextBlock {
    public final h_2[] a;

    public TextBlock(SparseArray<h_2> lines) {
        a = new h_2[lines.size()];
        for (int i = 0; i < a.length; i++) {
            a[i] = lines.valueAt(i);
        }
    }
}
