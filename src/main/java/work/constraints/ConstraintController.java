/*
 * Tracks the work specs that a subclass's matchesWorkSpec accepts and reports the
 * ConstraintTracker's state for them to callback. replace rebuilds the matches, joins or leaves
 * the tracker's listeners under tracker.lock, then reports; reportState sends all matches to
 * onConstraintsChanged when the value is null or unmet, and otherwise sends the ones callback
 * contains to its listener's onConstraintsMet.
 */
package work.constraints;

import java.util.Objects;

import java.util.ArrayList;

import dispatch.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Logger;

import network.ConstraintTags;
import network.WorkConstraintsCallback;

import trackers.ConstraintTracker;
import trackers.TrackerTags;

public abstract class ConstraintController {
    public final ConstraintTracker tracker;
    /**
     * Null until assigned from outside; while it is null, reportState does nothing.
     */
    public WorkConstraintsTracker callback;
    /**
     * Last tracker state seen; it is set only when this controller is newly added as a listener,
     * so a repeat replace while already listening reports the earlier value.
     */
    public Object currentValue;
    public final ArrayList matchingWorkSpecs = new ArrayList();
    public final ArrayList matchingWorkSpecIds = new ArrayList();

    public ConstraintController(ConstraintTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    public final void replace(Iterable workSpecs) {
        Intrinsics.checkNotNullParameter(workSpecs, "workSpecs");
        this.matchingWorkSpecs.clear();
        this.matchingWorkSpecIds.clear();
        ArrayList destination = this.matchingWorkSpecs;

        for (Object element : workSpecs) {
            if (this.matchesWorkSpec((WorkSpec) element)) {
                destination.add(element);
            }
        }

        for (Object matched : matchingWorkSpecs) {
            String id = ((WorkSpec) matched).id;
            this.matchingWorkSpecIds.add(id);
        }

        // With no matches the controller leaves the tracker, and the final reportState then
        // returns at once on the empty list.
        if (this.matchingWorkSpecs.isEmpty()) {
            tracker.removeListener(this);
        } else {
            ConstraintTracker tracker = this.tracker;
            synchronized (tracker.lock) {
                if (tracker.listeners.add(this)) {
                    // The first listener starts tracking with a fresh reading of the state
                    if (tracker.listeners.size() == 1) {
                        tracker.currentState = tracker.readSystemState();
                        Logger.get();
                        int tag = TrackerTags.TAG;
                        Objects.toString(tracker.currentState);
                        tracker.startTracking();
                    }
                    // This runs while tracker.lock is held, and reportState then takes
                    // callback.lock, so the order is tracker.lock before callback.lock; a newly
                    // added controller reports twice, here and after the block.
                    Object state = this.currentValue = tracker.currentState;
                    this.reportState(this.callback, state);
                }
            }
        }

        this.reportState(this.callback, this.currentValue);
    }

    public final void reportState(WorkConstraintsTracker callback, Object value) {
        if (this.matchingWorkSpecs.isEmpty() || callback == null) {
            return;
        }

        // A null value counts as unmet, which also keeps isValueUnmet from being handed null.
        if (value == null || this.isValueUnmet(value)) {
            callback.onConstraintsChanged(this.matchingWorkSpecs);
            return;
        }

        final Object lock = callback.lock;

        synchronized (lock) {
            ArrayList<Object> newConstraints = new ArrayList<>();

            for (Object element : this.matchingWorkSpecs) {
                WorkSpec workSpec = (WorkSpec) element;

                // Only specs the callback reports as contained are passed on; for example, three
                // matches of which one is contained give a one-element list.
                if (callback.containsWorkSpec(workSpec.id)) {
                    newConstraints.add(element);
                }
            }

            for (Object element : newConstraints) {
                WorkSpec workSpec = (WorkSpec) element;
                Logger.get();
                int tag = ConstraintTags.TAG;
                Objects.toString(workSpec);
            }

            WorkConstraintsCallback listener = (WorkConstraintsCallback) callback.listener;
            if (listener != null) {
                listener.onConstraintsMet(newConstraints);
            }
        }
    }

    public abstract boolean isValueUnmet(Object value);
    public abstract boolean matchesWorkSpec(WorkSpec workSpec);
}
