package registry;

/** Serializes keys of the given class. */
public class LegacySerializer {
    public final Class<?> keyClass;

    public LegacySerializer(Class<?> keyClass) {
        this.keyClass = keyClass;
    }
}
