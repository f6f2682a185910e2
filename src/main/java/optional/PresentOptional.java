package optional;

/** A value that is present; it may not be null. */
public final class PresentOptional extends Optional2 {
    private final Object reference;

    public PresentOptional(Object reference) {
        this.reference = reference;
    }

    @Override
    public Object orNull() {
        return reference;
    }
}
