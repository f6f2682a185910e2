package listener;

/** Told when an operation fails, with its message. */
public interface EventListener {
    void onError(String message);
}
