/*
 * Controller for work specs whose constraints.state is 5, tested against a NetworkState.
 */
package work.constraints;

import android.os.Build;

import dispatch.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Logger;

import network.NetworkState;

import trackers.ConstraintTracker;

public final class NetworkMeteredController extends ConstraintController {

    /**
     * From API 26 the value is met only when the network is connected and metered; below API 26
     * being connected is enough. Example: connected and unmetered on API 28 is unmet, so
     * reportState sends the matches to onConstraintsChanged; on API 25 the same value is met.
     */
    @Override
    public final boolean isValueUnmet(Object value) {
        NetworkState info = (NetworkState)value;
        Intrinsics.checkNotNullParameter(info, "value");

        boolean connected = info.connected;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Logger.get();
            if (!connected) {
                return true;
            }

            return false;
        }

        if (!connected || !info.metered) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.state == 5;
    }

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
    }

    static {
        String tagWithPrefix = Logger.tagWithPrefix("NetworkMeteredCtrlr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }
}
