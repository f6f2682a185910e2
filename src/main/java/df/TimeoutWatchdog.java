package df;

import app.api.AppCallbacks;
import or.d_2;

/**
 * The watchdog of the or.d_2 timeout queue: takes expired timeouts off the queue (which marks
 * them fired) and stops once the queue stayed empty long enough.
 */
public final class TimeoutWatchdog extends Thread {

    public TimeoutWatchdog(final String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            d_2.h.lock();
            try {
                final d_2 timedOut = AppCallbacks.awaitTimeout();
                if (timedOut == d_2.l) {
                    d_2.l = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                // Woken early: read the queue again.
            } finally {
                d_2.h.unlock();
            }
        }
    }
}
