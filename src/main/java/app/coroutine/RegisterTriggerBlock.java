package app.coroutine;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import measurement.MeasurementFutures;

/** Kind 23: the coroutine body that registers a trigger with the measurement manager. */
public final class RegisterTriggerBlock implements Function2 {
    public final MeasurementFutures owner;
    public final Uri trigger;
    public final int kind;

    public RegisterTriggerBlock(MeasurementFutures owner, Uri trigger, Continuation completion, int kind) {
        this.owner = owner;
        this.trigger = trigger;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return owner.delegate.registerTrigger(trigger, (Continuation) continuation);
    }
}
