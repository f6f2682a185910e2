package a0;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import measurement.MeasurementFutures;

/** Kind 9: the coroutine body that registers an attribution source (and its input event) with the measurement manager. */
public final class RegisterSourceBlock implements Function2 {
    public final MeasurementFutures owner;
    public final Uri attributionSource;
    public final InputEvent event;
    public final int kind;

    public RegisterSourceBlock(MeasurementFutures owner, Uri attributionSource, InputEvent event, Continuation completion, int kind) {
        this.owner = owner;
        this.attributionSource = attributionSource;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return owner.delegate.registerSource(attributionSource, event, (Continuation) continuation);
    }
}
