package api;

import logging.DebugLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for requests whose answer the screen does not use (kind 6: the lead recorded when a
 * free test series is opened). The outcome is only logged.
 */
public final class ApiCallback<T> implements Callback<T> {

    public final int kind;

    public ApiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            DebugLog.log();
        } else {
            DebugLog.warn();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        DebugLog.e();
    }
}
