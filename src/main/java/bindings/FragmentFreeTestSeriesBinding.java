package bindings;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.NoNetworkLayoutBinding;

import v9.EmptyStateBinding;

public final class FragmentFreeTestSeriesBinding {
    public final LinearLayout root;
    public final EmptyStateBinding emptyState;
    public final NoNetworkLayoutBinding noNetwork;
    public final RecyclerView testSeriesList;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentFreeTestSeriesBinding(LinearLayout root, EmptyStateBinding emptyState, NoNetworkLayoutBinding noNetwork, RecyclerView testSeriesList, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.emptyState = emptyState;
        this.noNetwork = noNetwork;
        this.testSeriesList = testSeriesList;
        this.swipeRefresh = swipeRefresh;
    }
}
