package work.constraints;

import java.util.List;

import network.WorkConstraintsCallback;

/**
 * Joins the constraint controllers of the work specs: the controllers report to it, and it tells
 * the listener which specs have all their constraints met and which have one that is not.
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

    /** Whether every controller matching the spec has its constraint met. */
    public boolean containsWorkSpec(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                Object value = controller.currentValue;
                if (value != null && controller.isValueUnmet(value)
                        && controller.matchingWorkSpecIds.contains(workSpecId)) {
                    return false;
                }
            }
            return true;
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
