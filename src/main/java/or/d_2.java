package or;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import okio.Timeout;

/**
 * A timeout watched by a background thread. Pending timeouts form a queue behind the head l,
 * ordered by time left; h guards the queue and i wakes the watchdog. f links to the next entry,
 * g is when this one fires (System.nanoTime) and e its state (2 once it has fired).
 */
public class d_2 extends Timeout {
    public static final ReentrantLock h = new ReentrantLock();
    public static final Condition i = h.newCondition();
    /** How long the watchdog waits on an empty queue, in ms, before it may stop. */
    public static final long j = TimeUnit.SECONDS.toMillis(60);
    public static final long k = TimeUnit.MILLISECONDS.toNanos(j);
    public static d_2 l;

    public d_2 f;
    public long g;
    public int e;

    /** The deadline in System.nanoTime terms. */
    public long c() {
        return deadlineNanoTime();
    }
}
