package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationHelper extends ContinuationImpl {
    public DragEventHandler a;
    public Object b;
    public final DragEventHandler c;
    public int d;

    @Override
    public final Object invokeSuspend(Object result) {
        this.b = result;
        // The top bit of d marks a resumed call, so start ignores its null arguments.
        this.d |= 0x80000000;

        return this.c.start(null, null, this);
    }

    public ContinuationHelper(DragEventHandler outer, ContinuationImpl completion) {
        super(completion);
        this.c = outer;
    }
}
