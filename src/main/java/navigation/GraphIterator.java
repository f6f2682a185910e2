package navigation;

import java.util.Iterator;

/** Walks the destinations a graph holds directly. */
public final class GraphIterator implements Iterator<NavigationNode> {
    private final Iterator<NavigationNode> children;

    public GraphIterator(NavigationGraph graph) {
        this.children = graph.nodes.values().iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public NavigationNode next() {
        return children.next();
    }
}
