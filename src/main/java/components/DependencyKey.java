package components;

/** A provided type, alone or as a shared set, as a key of the dependency graph. */
import java.util.Objects;

public final class DependencyKey {
    public final Dependency dependency;
    public final boolean isSet;

    public DependencyKey(Dependency dependency, boolean isSet) {
        this.dependency = dependency;
        this.isSet = isSet;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DependencyKey)) {
            return false;
        }
        DependencyKey other = (DependencyKey) o;
        return other.dependency.equals(dependency) && other.isSet == isSet;
    }

    @Override
    public int hashCode() {
        return Objects.hash(dependency, isSet);
    }
}
