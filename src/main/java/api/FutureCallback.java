package api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Completes a CallFuture when its call finishes. Kind 0 completes with the body of a successful
 * response and fails with an HttpException otherwise; any other kind completes with the response
 * itself.
 */
public final class FutureCallback implements Callback<Object> {
    private final CallFuture<Object> future;
    private final int kind;

    public FutureCallback(CallFuture<Object> future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (kind != 0) {
            future.complete(response);
        } else if (response.isSuccessful()) {
            future.complete(response.body());
        } else {
            future.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        future.completeExceptionally(t);
    }
}
