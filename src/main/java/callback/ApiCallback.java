package callback;

/** Told when the bonus contents have loaded (empty or not). */
public interface ApiCallback {
    void onLoaded();
}
