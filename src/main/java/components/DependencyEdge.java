package components;

/** One dependency of a component. */
public final class DependencyEdge {
    public final Dependency dependency;
    /** 2 when the dependency is on the set of all providers. */
    public final int kind;
    /** 0 for a direct dependency, which must be ready first; others (provider, deferred) are not. */
    public final int injectionType;

    public DependencyEdge(Dependency dependency, int kind, int injectionType) {
        this.dependency = dependency;
        this.kind = kind;
        this.injectionType = injectionType;
    }
}
