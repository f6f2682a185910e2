package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class FlingContinuation extends ContinuationImpl {
    public DragEventHandler a;
    public ScrollChangeListener b;
    public Ref.FloatRef c;
    public float d;
    public Object e;
    public final DragEventHandler f;
    public int g;

    public FlingContinuation(DragEventHandler outer, ContinuationImpl completion) {
        super(completion);
        this.f = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.e = result;
        // The top bit of g marks a resumed call, so dragBy continues from saved state. It ignores
        // the null and zero arguments in that case.
        this.g |= 0x80000000;
        return DragEventHandler.dragBy(this.f, null, null, 0.0F, 0.0F, this);
    }
}
