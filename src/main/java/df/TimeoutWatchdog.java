package df;

import app.api.AppCallbacks;
import or.AsyncTimeout;

/**
 * The watchdog of the or.AsyncTimeout queue: takes expired timeouts off the queue (which marks
 * them fired) and stops once the queue stayed empty long enough.
 */
public final class TimeoutWatchdog extends Thread {

    public TimeoutWatchdog(final String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            AsyncTimeout.LOCK.lock();
            try {
                final AsyncTimeout timedOut = AppCallbacks.awaitTimeout();
                if (timedOut == AsyncTimeout.head) {
                    AsyncTimeout.head = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                // Woken early: read the queue again.
            } finally {
                AsyncTimeout.LOCK.unlock();
            }
        }
    }
}
