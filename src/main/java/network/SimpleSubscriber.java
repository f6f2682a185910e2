package network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A callback for calls whose result the caller does not need; kind tells which call it serves. */
public final class SimpleSubscriber implements Callback<Object> {
    public final int kind;

    public SimpleSubscriber(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
    }

    @Override
    public void onFailure(Call<Object> call, Throwable error) {
    }
}
