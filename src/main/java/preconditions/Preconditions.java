package preconditions;

/** Argument checks that fail with IllegalArgumentException. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
