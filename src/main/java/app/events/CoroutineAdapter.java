package app.events;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Deferred;

/** Hands the result of a running coroutine to Java callers as a ListenableFuture. */
public final class CoroutineAdapter {
    private CoroutineAdapter() {
    }

    /** Completes with the coroutine's value or failure; cancelling the coroutine cancels the future. */
    public static ListenableFuture asListenableFuture(Deferred deferred) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            deferred.invokeOnCompletion(error -> {
                if (error == null) {
                    completer.set(deferred.getCompleted());
                } else if (error instanceof CancellationException) {
                    completer.setCancelled();
                } else {
                    completer.setException(error);
                }
                return kotlin.Unit.INSTANCE;
            });
            return "Deferred.asListenableFuture";
        });
    }
}
