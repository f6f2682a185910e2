package app.network;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.classcast.studymantra.R;
import com.tornevo.core.model.CustomResponse;

import dialog.EmptyStateBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers of the requests MultiPurposeClickListener sends; kind 6: the interested-payment dialog's
 * payment link request, whose outcome (the server's message) is shown to the user.
 */
public final class MultiPurposeCallback implements Callback<CustomResponse> {
    public final Object owner;
    public final int kind;

    public MultiPurposeCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
        if (kind != 6) {
            throw new IllegalStateException("Unknown callback kind " + kind);
        }
        EmptyStateBinding dialog = (EmptyStateBinding) owner;
        CustomResponse body = response.body();
        if (response.isSuccessful() && body != null) {
            Toast.makeText(dialog.context, body.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(dialog.context, R.string.transaction_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable t) {
        if (kind != 6) {
            throw new IllegalStateException("Unknown callback kind " + kind);
        }
        Toast.makeText(((EmptyStateBinding) owner).context, R.string.transaction_failed, Toast.LENGTH_SHORT).show();
    }
}
