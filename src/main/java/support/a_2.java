package support;

/** Receives the messages written when a window-extensions check fails. */
public interface a_2 {
    void a(String tag, String message);
}
