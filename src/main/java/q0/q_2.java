package q0;

/** Errors of the composition runtime. */
public final class q_2 {
    private q_2() {
    }

    /** Fails for a state the runtime should never reach. */
    public static void b(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
