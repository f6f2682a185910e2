package realtime;

/** One scheduled attempt of a realtime config update: runs the target's fetch when it comes due. */
public final class RetryTask implements Runnable {

    /** What an attempt runs: fetches the template, retrying while it is older than targetVersion. */
    public interface Target {
        void fetchLatestConfig(int remainingAttempts, long targetVersion);
    }

    public final Target target;
    public final int remainingAttempts;
    public final long targetVersion;

    public RetryTask(Target target, int remainingAttempts, long targetVersion) {
        this.target = target;
        this.remainingAttempts = remainingAttempts;
        this.targetVersion = targetVersion;
    }

    @Override
    public void run() {
        target.fetchLatestConfig(remainingAttempts, targetVersion);
    }
}
