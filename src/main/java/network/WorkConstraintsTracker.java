package network;

import java.util.List;

import work.constraints.ConstraintController;

/**
 * Joins the constraint controllers of the work specs it tracks and tells listener which specs are
 * held back by a constraint that is not met.
 */
public final class WorkConstraintsTracker {
    public final Object lock = new Object();
    public final WorkConstraintsCallback listener;
    private final ConstraintController[] controllers;

    public WorkConstraintsTracker(WorkConstraintsCallback listener, ConstraintController... controllers) {
        this.listener = listener;
        this.controllers = controllers;
        for (ConstraintController controller : controllers) {
            controller.callback = this;
        }
    }

    /** Every spec in workSpecs has a constraint that is not met. */
    public void onConstraintsChanged(List<Object> workSpecs) {
        synchronized (lock) {
            if (listener != null) {
                listener.onConstraintsUnmet(workSpecs);
            }
        }
    }

    /** Whether a controller that matches the spec currently reports its constraint as not met. */
    public boolean containsWorkSpec(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                Object value = controller.currentValue;
                if (controller.matchingWorkSpecIds.contains(workSpecId)
                        && (value == null || controller.isValueUnmet(value))) {
                    return true;
                }
            }
            return false;
        }
    }
}
