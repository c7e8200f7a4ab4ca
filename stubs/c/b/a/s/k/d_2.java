// Stand-in for Glide's StateVerifier (com.bumptech.glide.util.pool), under the short name the files use.
package c.b.a.s.k;

public abstract class d_2 {

    /** Records whether the pooled object has been given back. */
    public static final class b_2 extends d_2 {
        public volatile boolean a;
    }
}
