package app.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Function reference whose body is chosen by mode. The bound receiver sits in receiver and is cast per
 * mode.
 */
public final class SwitchFunction2 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    public final int mode;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (mode)
        {

            case 0:
                long velocity = ((y2.p_2) first).a;
                Continuation continuation = (Continuation) second;

                CompanionHelper edgePullListener = (CompanionHelper) this.receiver;
                // Launches the fling coroutine and returns without waiting for it.
                kotlinx.coroutines.BuildersKt.launch(edgePullListener.scopeOwner.c(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewFlingCoroutine(edgePullListener, velocity, null, 2));

                return Unit.INSTANCE;

            default:
                // Every mode other than 0 lands here.
                q0.k_2 composer = (q0.k_2) first;
                int changed = ((Number) second).intValue();
                ((y0.d_2) this.receiver).f(composer, changed);
                return Unit.INSTANCE;
        }
    }

    public SwitchFunction2(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }
}
