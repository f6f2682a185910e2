package components;

/** A component: the types it provides, what it depends on and its kind. */
import java.util.Set;

public final class ComponentInfo {
    public final Set<Dependency> provided;
    public final Set<DependencyEdge> dependencies;
    /** 0 for a component that is the only provider of its types (a value component). */
    public final int type;

    public ComponentInfo(Set<Dependency> provided, Set<DependencyEdge> dependencies, int type) {
        this.provided = provided;
        this.dependencies = dependencies;
        this.type = type;
    }
}
