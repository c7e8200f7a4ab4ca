// Stand-in for androidx.core.util.Pools.Pool (AndroidX core), under the short name the files use.
package b.i.i;

public interface d_2<T> {
    /** Takes an instance from the pool, or null when it is empty. */
    T b();

    /** Gives an instance back; false when the pool is full. */
    boolean a(T instance);
}
