package pools;

import androidx.core.util.Pools;

import shared.SharedFactory;

/** Thread-safe object pools that make a new object when none is free. */
public final class PoolFactory {
    private PoolFactory() {
    }

    public static <T> Pools.Pool<T> create(int size, SharedFactory factory) {
        Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(size);
        return new Pools.Pool<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public T acquire() {
                T item = pool.acquire();
                return item != null ? item : (T) factory.create();
            }

            @Override
            public boolean release(T instance) {
                return pool.release(instance);
            }
        };
    }
}
