/*
 * One controller type whose kind field picks both the value test and the work-spec filter: kinds
 * 0, 1 and any other value read a Boolean, while kinds 2 and 3 read a NetworkState.
 */
package work.constraints;

import android.os.Build;

import dispatch.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

import network.NetworkState;

import trackers.ConstraintTracker;

public final class ConstraintMatcher extends ConstraintController {
    /**
     * Must agree with the tracker's value type: a kind 2 or 3 controller given a Boolean, or a
     * Boolean kind given a NetworkState, fails with ClassCastException in isValueUnmet.
     */
    public final int kind;

    public ConstraintMatcher(ConstraintTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public final boolean isValueUnmet(Object o1) {
        boolean it;
        switch(kind) {
            case 0:
                it = (Boolean)o1;
                return !it;
            case 1:
                it = (Boolean)o1;
                return !it;
            case 2:
                NetworkState info = (NetworkState)o1;
                Intrinsics.checkNotNullParameter(info, "value");
                boolean connected = info.connected;

                // From API 26 a connected network must also be validated, while below that being
                // connected is enough; for example, connected but not validated is unmet on API 26
                // and met on API 25.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? (!connected || !info.validated) : !connected;
            case 3:
                info = (NetworkState)o1;
                Intrinsics.checkNotNullParameter(info, "value");
                // Unmet when disconnected or metered, on every API level.
                return !info.connected || info.metered;
            default:
                it = (Boolean)o1;
                return !it;
        }
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        switch(kind) {
            case 0:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.injectClipModifier;
            case 1:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.hasTransparentActions;
            case 2:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.state == 2;
            case 3:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                int state = workSpec.constraints.state;
                // State 6 is accepted only on API 30 and later; below that, a spec with state 6 is
                // not matched by this kind, while state 3 matches on any level.
                return state == 3 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && state == 6;
            default:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.isBackAnimated;
        }
    }
}
