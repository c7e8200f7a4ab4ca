// Stand-in for androidx.core.util.Pools.SynchronizedPool (AndroidX core), under the short name the files use.
package b.i.i;

import java.util.ArrayDeque;

public class f_2<T> implements d_2<T> {
    private final ArrayDeque<T> pool = new ArrayDeque<>();
    private final int maxSize;

    public f_2(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public synchronized T b() {
        return pool.poll();
    }

    @Override
    public synchronized boolean a(T instance) {
        if (pool.size() >= maxSize || pool.contains(instance)) {
            return false;
        }
        return pool.add(instance);
    }
}
