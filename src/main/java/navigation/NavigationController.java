package navigation;

import android.content.Context;

/** Holds the context and the graph that deep links are built against. */
public class NavigationController {
    public final Context context;
    private NavigationGraph graph;

    public NavigationController(Context context) {
        this.context = context;
    }

    public NavigationGraph getGraph() {
        return graph;
    }

    public void setGraph(NavigationGraph graph) {
        this.graph = graph;
    }
}
