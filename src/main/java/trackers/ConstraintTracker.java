package trackers;

import java.util.LinkedHashSet;

/**
 * Reads one system state (network, battery, storage ...) for the work constraints. The first
 * controller that listens starts the tracking; when the last one leaves, tracking stops.
 */
public abstract class ConstraintTracker {
    public final Object lock = new Object();
    public final LinkedHashSet<Object> listeners = new LinkedHashSet<>();
    public Object currentState;

    /** The state as the system reports it now. */
    public abstract Object readSystemState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void removeListener(Object listener) {
        synchronized (lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }
}
