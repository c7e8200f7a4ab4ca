// Stand-in for the full-screen ad's content callback (an ad service no registry here serves),
// under the short name the files use.
package c.h.b.b.a;

public abstract class k {

    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
