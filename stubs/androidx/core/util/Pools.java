// Stand-in for androidx.core.util.Pools (AndroidX core, an AAR no registry here serves).
package androidx.core.util;

import java.util.ArrayDeque;

public final class Pools {

    public interface Pool<T> {
        /** Takes an instance from the pool, or null when it is empty. */
        T acquire();

        /** Gives an instance back; false when the pool is full. */
        boolean release(T instance);
    }

    public static class SynchronizedPool<T> implements Pool<T> {
        private final ArrayDeque<T> pool = new ArrayDeque<>();
        private final int maxSize;

        public SynchronizedPool(int maxSize) {
            this.maxSize = maxSize;
        }

        @Override
        public synchronized T acquire() {
            return pool.poll();
        }

        @Override
        public synchronized boolean release(T instance) {
            if (pool.size() >= maxSize || pool.contains(instance)) {
                return false;
            }
            return pool.add(instance);
        }
    }
}
