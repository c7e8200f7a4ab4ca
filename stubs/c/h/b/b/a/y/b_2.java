// Stand-in for the interstitial ad's load callback (an ad service no registry here serves), under
// the short name the files use.
package c.h.b.b.a.y;

import c.h.b.b.a.l;

public abstract class b_2 {

    /** Loading failed. */
    public void a(l error) {
    }

    /** An ad (an a_2) loaded. */
    public void b(Object ad) {
    }
}
