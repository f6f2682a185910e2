package components;

/** A component in the dependency graph, with its edges both ways. */
import java.util.HashSet;

public final class ComponentNode {
    public final ComponentInfo info;
    /** The nodes that depend on this one. */
    public final HashSet<ComponentNode> incoming = new HashSet<>();
    /** The nodes this one depends on. */
    public final HashSet<ComponentNode> outgoing = new HashSet<>();

    public ComponentNode(ComponentInfo info) {
        this.info = info;
    }
}
