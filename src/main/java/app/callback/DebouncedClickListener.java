/*
 * Wraps a click action so taps arriving within one second of the last handled tap are dropped,
 * timing them with the elapsed-realtime clock kept in lastClickTime.
 */
package app.callback;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    /**
     * Invoked once per accepted click; its return value is ignored.
     */
    public final Function0 clickAction;
    /**
     * Starts at zero, so the first click passes once the device has been up over a second.
     */
    public long lastClickTime;

    public DebouncedClickListener(Function0 clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // ignore clicks that come within one second of the last handled click
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000) {
            return;
        }
        // The stamp is set before the action runs, so clicks during the action's first second are
        // dropped too.
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.clickAction.invoke();
    }
}
