package lifecycle;

/** Something running that can be shut down. */
public interface Stoppable {
    void shutdown();
}
