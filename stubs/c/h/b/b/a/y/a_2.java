// Stand-in for Google Mobile Ads' InterstitialAd, under the short name the files use. The ad service
// is not here: no ad ever loads, so every load answers "failed to load".
package c.h.b.b.a.y;

import android.app.Activity;
import android.content.Context;

public abstract class a_2 {

    public static void load(Context context, b_2 callback) {
        callback.a(new c.h.b.b.a.l());
    }

    /** show */
    public abstract void d(Activity activity);

    /** setFullScreenContentCallback */
    public abstract void b(c.h.b.b.a.k callback);
}
