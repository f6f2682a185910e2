package navigation;

import java.util.LinkedHashMap;
import java.util.Map;

/** A destination that holds other destinations, one of which it starts at. */
public class NavigationGraph extends NavigationNode {
    final Map<Integer, NavigationNode> nodes = new LinkedHashMap<>();
    public int startDestinationId;

    public NavigationGraph(int id) {
        super(id);
    }

    public void addNode(NavigationNode node) {
        node.parent = this;
        nodes.put(node.id, node);
    }

    /** The destination with this id, here or in the graph holding this one. */
    public NavigationNode findNode(int id) {
        NavigationNode node = nodes.get(id);
        if (node != null) {
            return node;
        }
        return parent != null ? parent.findNode(id) : null;
    }

    @Override
    public String toString() {
        return "NavigationGraph(id=0x" + Integer.toHexString(id) + ", start=0x" + Integer.toHexString(startDestinationId) + ")";
    }
}
