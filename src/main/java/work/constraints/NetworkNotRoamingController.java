/*
 * Controller for work specs whose constraints.state is 4, tested against a NetworkState.
 */
package work.constraints;

import android.os.Build;

import dispatch.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Logger;

import network.NetworkState;

import trackers.ConstraintTracker;

public final class NetworkNotRoamingController extends ConstraintController {

    /**
     * From API 24 the value is met only when the network is connected with notRoaming true; below
     * API 24 being connected is enough. Example: connected while roaming on API 24 is unmet, so
     * reportState sends the matches to onConstraintsChanged; on API 23 the same value is met.
     */
    @Override
    public final boolean isValueUnmet(Object value) {
        NetworkState info = (NetworkState)value;
        Intrinsics.checkNotNullParameter(info, "value");

        boolean connected = info.connected;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Logger.get();
            if (!connected) {
                return true;
            }

            return false;
        }

        if (!connected || !info.notRoaming) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.state == 4;
    }

    public NetworkNotRoamingController(ConstraintTracker tracker) {
        super(tracker);
    }

    static {
        String tagWithPrefix = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }
}
