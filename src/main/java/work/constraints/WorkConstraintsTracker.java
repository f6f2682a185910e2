package work.constraints;

import java.util.List;

import network.WorkConstraintsCallback;

/**
 * Joins the constraint controllers of the work specs: the controllers report to it, and it tells
 * the listener which specs still have a constraint that is not met.
 */
public final class WorkConstraintsTracker {
    public final Object lock = new Object();
    public final WorkConstraintsCallback listener;
    private final List<ConstraintController> controllers;

    public WorkConstraintsTracker(WorkConstraintsCallback listener, List<ConstraintController> controllers) {
        this.listener = listener;
        this.controllers = controllers;
        for (ConstraintController controller : controllers) {
            controller.callback = this;
        }
    }

    /** Whether some controller matching the spec holds its constraint unmet. */
    public boolean containsWorkSpec(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                Object value = controller.currentValue;
                if (value != null && controller.isValueUnmet(value)
                        && controller.matchingWorkSpecIds.contains(workSpecId)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** A controller's constraint is not met for these specs. */
    public void onConstraintsChanged(List<Object> workSpecs) {
        synchronized (lock) {
            if (listener != null) {
                listener.onConstraintsUnmet(workSpecs);
            }
        }
    }
}
