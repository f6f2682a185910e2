package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import measurement.MeasurementFutures;

/** Kind 8: the coroutine body that asks the measurement manager for the API status. */
public final class MeasurementApiStatusBlock implements Function2 {
    public final MeasurementFutures owner;
    public final int kind;

    public MeasurementApiStatusBlock(MeasurementFutures owner, Continuation completion, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return owner.delegate.getMeasurementApiStatus((Continuation) continuation);
    }
}
