package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationTimed extends ContinuationImpl {
    public ScrollChangeListener a;
    public kotlin.jvm.internal.Ref.FloatRef b;
    public Object c;
    public final ScrollChangeListener d;
    public int e;

    @Override
    public final Object invokeSuspend(Object result) {
        this.c = result;
        // The top bit of e marks a resumed call, so fling ignores the zero argument.
        this.e |= 0x80000000;

        return this.d.fling(0L, this);
    }

    public ContinuationTimed(ScrollChangeListener outer, ContinuationImpl completion) {
        super(completion);
        this.d = outer;
    }
}
