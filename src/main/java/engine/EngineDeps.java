package engine;

/**
 * What a load job is built from: the four executors, the job and resource listeners and the pool
 * the jobs return to.
 */
public class EngineDeps {
    public Object sourceExecutor;
    public Object diskCacheExecutor;
    public Object sourceUnlimitedExecutor;
    public Object animationExecutor;
    public Object jobListener;
    public Object resourceListener;
    public Object jobPool;
}
