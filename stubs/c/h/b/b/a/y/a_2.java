// Stand-in for the interstitial ad (an ad service no registry here serves), under the short name
// the files use. No ad ever loads: a load request hears that loading failed.
package c.h.b.b.a.y;

import android.app.Activity;
import android.content.Context;

import c.h.b.b.a.k;
import c.h.b.b.a.l;

public abstract class a_2 {

    /** Asks for an ad; none loads. */
    public static void a(Context context, b_2 callback) {
        callback.a(new l());
    }

    /** Sets what hears the shown ad's outcome. */
    public abstract void b(k callback);

    /** Shows the ad. */
    public abstract void d(Activity activity);
}
