// Stand-in for Google Mobile Ads' MobileAds: there is no ad service to start, so initialisation
// completes at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    public static void initialize(Context context, c.h.b.b.a.w.c_2 listener) {
        listener.a(new c.h.b.b.a.w.b_2());
    }
}
