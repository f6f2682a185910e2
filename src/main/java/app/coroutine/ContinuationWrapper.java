package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ContinuationWrapper extends ContinuationImpl {
    public DragEventHandler a;
    public Ref.ObjectRef b;
    public Ref.FloatRef c;
    public ScrollChangeListener d;
    public Ref.ObjectRef e;
    public Object f;
    public int g;

    @Override
    public final Object invokeSuspend(Object result) {
        this.f = result;
        // The top bit of g marks a resumed call. dragUntilEnd then reads its state from this
        // continuation and ignores the null and zero arguments.
        this.g |= 0x80000000;

        return DragEventHandler.dragUntilEnd(null, null, null, null, null, 0L, this);
    }

    public ContinuationWrapper(Continuation completion) {
        super(completion);
    }
}
