package registry;

import java.util.Objects;

/** Looks up a key serializer: the key class plus the serialization format class. */
public final class SerializerKey {
    private final Class<?> keyClass;
    private final Class<?> serializationClass;

    public SerializerKey(Class<?> keyClass, Class<?> serializationClass) {
        this.keyClass = keyClass;
        this.serializationClass = serializationClass;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SerializerKey)) {
            return false;
        }
        SerializerKey that = (SerializerKey) other;
        return that.keyClass.equals(keyClass) && that.serializationClass.equals(serializationClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, serializationClass);
    }

    @Override
    public String toString() {
        return keyClass.getSimpleName() + " with serialization type: " + serializationClass.getSimpleName();
    }
}
