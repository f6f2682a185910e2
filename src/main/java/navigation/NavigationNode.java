package navigation;

import java.util.ArrayDeque;

/** A destination in a navigation graph, with its id and the graph holding it. */
public class NavigationNode {
    /** Id of the companion that names destinations in messages; not a destination id. */
    public static int companionId;

    public int id;
    public NavigationGraph parent;

    public NavigationNode(int id) {
        this.id = id;
    }

    /**
     * The ids to navigate through to reach this destination, outermost first. Graphs whose start
     * destination is the child on the path are left out, and the walk stops at previous's graph.
     */
    public int[] buildIds(NavigationNode previous) {
        ArrayDeque<NavigationNode> hierarchy = new ArrayDeque<>();
        NavigationNode current = this;
        do {
            NavigationGraph graph = current.parent;
            if (previous != null && previous.parent != null && previous.parent.findNode(current.id) == current) {
                hierarchy.addFirst(current);
                break;
            }
            if (graph == null || graph.startDestinationId != current.id) {
                hierarchy.addFirst(current);
            }
            if (graph == previous) {
                break;
            }
            current = graph;
        } while (current != null);
        int[] ids = new int[hierarchy.size()];
        int i = 0;
        for (NavigationNode node : hierarchy) {
            ids[i++] = node.id;
        }
        return ids;
    }
}
