package df;

import app.api.AppCallbacks;
import or.AsyncTimeout;

/**
 * The watchdog of the or.AsyncTimeout queue: takes expired timeouts off the queue (which marks
 * them fired), tells each one it timed out, and stops once the queue stayed empty long enough.
 */
public final class TimeoutWatchdog extends Thread {

    public TimeoutWatchdog(final String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            AsyncTimeout timedOut = null;
            AsyncTimeout.LOCK.lock();
            try {
                timedOut = AppCallbacks.awaitTimeout();
                if (timedOut == AsyncTimeout.head) {
                    AsyncTimeout.head = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                // Woken early: read the queue again.
            } finally {
                AsyncTimeout.LOCK.unlock();
            }
            // Told outside the lock, so the timeout's hook may take time without holding up the queue.
            if (timedOut != null) {
                timedOut.timedOut();
            }
        }
    }
}
