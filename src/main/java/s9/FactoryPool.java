package s9;

import androidx.core.util.Pools;

import async.lazy.Provider2;

/**
 * Kind 13: a pool of reusable objects that makes a new one with its factory whenever the pool has
 * none to hand out. All objects share the one resetter kind they were created with.
 */
public final class FactoryPool implements Pools.Pool<Object> {
    public final int kind;
    public final Pools.Pool<Object> pool;
    public final Provider2 factory;
    public final rg.PoolResetter resetter;

    public FactoryPool(Pools.Pool<Object> pool, Provider2 factory, rg.PoolResetter resetter, int kind) {
        this.kind = kind;
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public Object acquire() {
        Object instance = pool.acquire();
        return instance != null ? instance : factory.provide();
    }

    @Override
    public boolean release(Object instance) {
        return pool.release(instance);
    }
}
