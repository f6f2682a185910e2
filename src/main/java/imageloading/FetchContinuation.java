/*
 * Keeps the state of the static g_2.a call while it is suspended. The saved fields hold its
 * locals, result takes the resume value and label marks where execution stops and restarts.
 */
package imageloading;

import f7.n_2;

import imageloading.g_2;

import app.media.l_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public g_2 savedLoader;

    /**
     * Unlike DecodeContinuation, this frame also keeps an f7.n_2 value alongside the shared
     * loader, request and options fields.
     */
    public n_2 savedFetch;

    public b7.b_2 savedComponents;

    public l7.i_2 savedRequest;

    public Object savedData;

    public l_2 savedOptions;

    public b7.c_2 savedCallback;

    public int savedIndex;

    public Object result;

    public int label;

    public final g_2 loader;

    public FetchContinuation(g_2 loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label while keeping the low bits that mark the suspension point.
        this.label |= Integer.MIN_VALUE;
        // Resumes through the static a method, passing the loader fixed at construction as its
        // first argument.
        return g_2.a(this.loader, null, null, null, null, null, null, this);
    }
}
