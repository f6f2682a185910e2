package registry;

/** Serializes keys of the given class. */
public class LiteSerializer {
    public final Class<?> keyClass;

    public LiteSerializer(Class<?> keyClass) {
        this.keyClass = keyClass;
    }
}
