package or;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import okio.Timeout;

/**
 * A timeout watched by a background thread. Pending timeouts form a queue behind the head,
 * ordered by time left; LOCK guards the queue and CONDITION wakes the watchdog. next links to the
 * next entry, timeoutAt is when this one fires (System.nanoTime) and state its state (2 once it
 * has fired).
 */
public class AsyncTimeout extends Timeout {
    public static final ReentrantLock LOCK = new ReentrantLock();
    public static final Condition CONDITION = LOCK.newCondition();
    /** How long the watchdog waits on an empty queue, in ms, before it may stop. */
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    public static AsyncTimeout head;

    public AsyncTimeout next;
    public long timeoutAt;
    public int state;

    /** Called by the watchdog, off the lock, once this timeout has fired; a subclass cancels its blocked operation here. */
    public void timedOut() {
    }

    /** The deadline in System.nanoTime terms. */
    public long deadlineNanos() {
        return deadlineNanoTime();
    }
}
