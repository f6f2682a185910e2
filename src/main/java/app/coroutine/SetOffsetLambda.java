package app.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetOffsetLambda extends SuspendLambda implements Function2 {
    public Object scope;
    public final long offset;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SetOffsetLambda lambda = new SetOffsetLambda(offset, completion);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call builds a fresh copy, so scope is never shared between invocations.
        SetOffsetLambda lambda = (SetOffsetLambda) this.create(((ScrollHandle) value), ((Continuation) completion));
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it runs to completion here and invoke always returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ScrollChangeListener onScrollChangedLambda = ((ScrollHandle) this.scope).listener;
        // The scroll source is fixed at 1 here.
        ScrollChangeListener.performScroll(onScrollChangedLambda, onScrollChangedLambda.scrollScope, this.offset, 1);

        return Unit.INSTANCE;
    }

    public SetOffsetLambda(long offset, Continuation completion) {
        super(2, completion);

        this.offset = offset;
    }
}
