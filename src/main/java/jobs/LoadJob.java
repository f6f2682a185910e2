package jobs;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/**
 * One image load: the executors it may run on, its listeners and the pool it returns to.
 */
public class LoadJob {
    public final GlideExecutor sourceExecutor;
    public final GlideExecutor diskCacheExecutor;
    public final GlideExecutor sourceUnlimitedExecutor;
    public final GlideExecutor animationExecutor;
    public final JobListener jobListener;
    public final JobListener resourceListener;
    public final Pools.Pool pool;

    public LoadJob(GlideExecutor sourceExecutor, GlideExecutor diskCacheExecutor, GlideExecutor sourceUnlimitedExecutor,
                   GlideExecutor animationExecutor, JobListener jobListener, JobListener resourceListener, Pools.Pool pool) {
        this.sourceExecutor = sourceExecutor;
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
