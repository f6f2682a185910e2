package preconditions;

/** Fails with IllegalArgumentException. */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void throwIllegalArgument(String message) {
        Preconditions.reportIllegalArgument(message);
    }
}
