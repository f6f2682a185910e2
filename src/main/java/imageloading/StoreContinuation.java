/*
 * Keeps the state of a suspended d call on g_2. The saved loader and chain are its locals, result
 * takes the resume value and label records the resume point.
 */
package imageloading;

import imageloading.g_2;
import imageloading.i_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {

    public g_2 savedLoader;

    public i_2 savedChain;

    public Object result;

    public int label;

    public final g_2 loader;

    public StoreContinuation(g_2 loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label without changing its low bits.
        this.label |= Integer.MIN_VALUE;
        // Re-enters d on the loader given at construction.
        return this.loader.d(null, this);
    }
}
