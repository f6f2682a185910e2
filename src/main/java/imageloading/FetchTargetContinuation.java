/*
 * Keeps the state of a suspended i_2.b call. The two saved fields hold its locals, result takes
 * the resume value and label records the resume point.
 */
package imageloading;

import imageloading.g_2;
import imageloading.i_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTargetContinuation extends ContinuationImpl {

    public i_2 savedChain;

    public g_2 savedLoader;

    public Object result;

    public int label;

    public final i_2 chain;

    public FetchTargetContinuation(i_2 chain, Continuation completion) {
        super(completion);
        this.chain = chain;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit is set on label while its low bits stay unchanged.
        this.label |= Integer.MIN_VALUE;
        // Resumes b on the chain given at construction, with this continuation as its only
        // non-null argument.
        return this.chain.b(null, this);
    }
}
