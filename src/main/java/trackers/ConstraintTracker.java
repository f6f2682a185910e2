package trackers;

import java.util.LinkedHashSet;

/**
 * Reads one system state (battery, storage, network ...) while at least one listener is attached.
 * The first listener starts tracking; removing the last one stops it.
 */
public abstract class ConstraintTracker {
    public final Object lock = new Object();
    public final LinkedHashSet<Object> listeners = new LinkedHashSet<>();
    public Object currentState;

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
