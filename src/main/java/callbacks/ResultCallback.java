package callbacks;

/** Receives the result of a content fragment dialog. */
public interface ResultCallback {
}
