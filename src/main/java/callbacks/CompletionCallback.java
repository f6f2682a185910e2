package callbacks;

/** Told once whether an unzip finished (onComplete) or failed (onError). */
public interface CompletionCallback {
    void onComplete();

    void onError();
}
