package com.bumptech.glide.util.pool;

import android.util.Log;

import androidx.core.util.Pools;

import common.DialogUtils;

/**
 * Creates pools whose items are built by a factory and reset when they are given back.
 */
public final class FactoryPools {
    /**
     * Shared resetter that leaves items untouched. It holds no state, so one instance can serve
     * every element type.
     */
    public static final Resetter<Object> EMPTY_RESETTER =
            new Resetter<Object>() {
            @Override
            public void reset(Object object) {
                // Do nothing.
            }
        };

    /**
     * Returns a pool of the given size that allocates new instances using the given factory.
     */
    public static <T extends Poolable> Pools.Pool<T> threadSafe(
            int size, Factory<T> factory) {
            Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<T>(size);
            // This unchecked cast holds because the shared resetter never reads its argument.
            Resetter<T> resetter = (Resetter<T>) (Resetter<?>) EMPTY_RESETTER;
        return new FactoryPool<T>(pool, factory, resetter);
    }

    /**
     * Builds a new item with the factory when the backing pool yields null. It marks the item as
     * released and resets it before giving it back.
     */
    @SuppressWarnings("rawtypes")
    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pools.Pool<T> pool;

        public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                // New items are logged only when verbose logging is on for this tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", DialogUtils.newBuilder("Created new ").append(result.getClass()).toString());
                }
            }
            // Marks the object as in use.
            if (result instanceof Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) result).getVerifier()).isReleased = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // Marks the object as released.
            if (instance instanceof Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getVerifier()).isReleased = true;
            }
            // The reset runs before the item is offered back, so it happens even if the backing
            // pool refuses the item.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    /**
     * An object that exposes its pool state.
     */
    public interface Poolable {
        StateVerifier getVerifier();
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    public interface Factory<T> {
        T create();
    }
}
