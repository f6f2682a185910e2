package callback;

/** Told the outcome of a request as a message. */
public interface ResultCallback {
    void onSuccess(String result);

    void onError(String message);
}
