package optional;

/** The absent value. */
public final class EmptyOptional extends Optional2 {
    public static final EmptyOptional INSTANCE = new EmptyOptional();

    private EmptyOptional() {
    }

    @Override
    public Object orNull() {
        return null;
    }
}
