package registry;

import java.util.Objects;

/** Looks up a key parser: the serialization format class plus the key type's identifier. */
public final class AppConfig {
    private final Class<?> serializationClass;
    private final Object identifier;

    public AppConfig(Class<?> serializationClass, Object identifier) {
        this.serializationClass = serializationClass;
        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AppConfig)) {
            return false;
        }
        AppConfig that = (AppConfig) other;
        return that.serializationClass.equals(serializationClass) && Objects.equals(that.identifier, identifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serializationClass, identifier);
    }

    @Override
    public String toString() {
        return serializationClass.getSimpleName() + ", object identifier: " + identifier;
    }
}
