package api;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

/** The future a call adapter hands out; cancelling it cancels the call. */
public final class CallFuture<T> extends CompletableFuture<T> {
    private final Call<?> call;

    public CallFuture(Call<?> call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
