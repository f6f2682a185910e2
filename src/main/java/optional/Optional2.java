package optional;

/** A value that may be absent. */
public abstract class Optional2 {
    /** The value, or null when absent. */
    public abstract Object orNull();
}
