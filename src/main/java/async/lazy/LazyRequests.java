/*
 * Builds FactoryPool instances, each wrapping a synchronized pool of the given size and a factory;
 * all of them share one resetter.
 */
package async.lazy;

import s9.FactoryPool;

public abstract class LazyRequests {

  public static final rg.PoolResetter sharedPool = new rg.PoolResetter(19);

  public static FactoryPool create(int size, Provider2 factory) {
    androidx.core.util.Pools.SynchronizedPool pool = new androidx.core.util.Pools.SynchronizedPool(size);
    return new FactoryPool(pool, factory, sharedPool, 13);
  }
}
