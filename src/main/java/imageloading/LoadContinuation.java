/*
 * Stores the suspended state of the static g_2.b call. The ObjectRef fields let values written
 * before a suspension be read and updated after it. result receives the resume value and label
 * records where the call stopped.
 */
package imageloading;

import imageloading.g_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Keeps the locals of a suspended g_2.b call; the ObjectRef fields hold values shared across resumes.
 */
public final class LoadContinuation extends ContinuationImpl {

    public g_2 savedLoader;

    public l7.i_2 savedRequest;

    public Object savedData;

    public Object savedValue;

    /**
     * ObjectRef wrappers hold values that the call may reassign between suspensions, so the new
     * value survives the resume.
     */
    public ObjectRef componentsRef;

    public ObjectRef optionsRef;

    public ObjectRef callbackRef;

    public ObjectRef resultRef;

    public Object result;

    public int label;

    public final g_2 loader;

    public LoadContinuation(g_2 loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of label is set and the low bits holding the resume point stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        // Resumes through the static b method with the loader fixed at construction.
        return g_2.b(this.loader, null, null, null, null, this);
    }
}
