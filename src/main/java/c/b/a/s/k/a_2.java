package c.b.a.s.k;

import android.util.Log;

import b.i.i.f_2;

import common.DialogUtils;

/**
 * Creates pools whose items are built by a factory and reset when they are given back.
 */
public final class a_2 {
    /**
     * Shared resetter that leaves items untouched. It holds no state, so one instance can serve
     * every element type.
     */
    public static final e_2<Object> a =
            new e_2<Object>() {
            @Override
            public void a(Object object) {
                // Do nothing.
            }
        };

    /**
     * Returns a pool of the given size that allocates new instances using the given factory.
     */
    public static <T extends d_2> b.i.i.d_2<T> a(
            int size, b_2<T> factory) {
            f_2<T> pool = new f_2<T>(size);
            // This unchecked cast holds because the shared resetter never reads its argument.
            e_2<T> resetter = (e_2<T>) (e_2<?>) a;
        return new c_2<T>(pool, factory, resetter);
    }

    /**
     * Builds a new item with the factory when the backing pool yields null. It marks the item as
     * released and resets it before giving it back.
     */
    @SuppressWarnings("rawtypes")
    public static final class c_2<T> implements b.i.i.d_2<T> {
        public final b_2<T> a;
        public final e_2<T> b;
        public final b.i.i.d_2<T> c_4;

        public c_2(b.i.i.d_2<T> pool, b_2<T> factory, e_2<T> resetter) {
            this.c_4 = pool;
            this.a = factory;
            this.b = resetter;
        }

        @Override
        public T b() {
            T result = c_4.b();
            if (result == null) {
                result = a.a();
                // Level 2 is Log.VERBOSE, so new items are logged only when verbose logging is on
                // for this tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", DialogUtils.newBuilder("Created new ").append(result.getClass()).toString());
                }
            }
            // Marks the object as in use.
            if (result instanceof d_2) {
                ((c.b.a.s.k.d_2.b_2) ((d_2) result).i()).a = false;
            }
            return result;
        }

        @Override
        public boolean a(T instance) {
            // Marks the object as released.
            if (instance instanceof d_2) {
                ((c.b.a.s.k.d_2.b_2) ((d_2) instance).i()).a = true;
            }
            // The reset runs before the item is offered back, so it happens even if the backing
            // pool refuses the item.
            b.a(instance);
            return c_4.a(instance);
        }
    }

    /**
     * An object that exposes its pool state.
     */
    public interface d_2 {
        c.b.a.s.k.d_2 i();
    }

    public interface e_2<T> {
        void a(T object);
    }

    public interface b_2<T> {
        T a();
    }
}
