package net;

import java.util.concurrent.Executor;

import retrofit2.Call;

/** A call whose callbacks are run on callbackExecutor (the main thread for the app's API calls). */
public final class CallbackExecutorCall {
    public final Executor callbackExecutor;
    public final Call<?> delegate;

    public CallbackExecutorCall(Executor callbackExecutor, Call<?> delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }
}
