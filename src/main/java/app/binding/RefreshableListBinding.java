/*
 * Inflates activity_workshop and binds a toolbar, an empty-state block, a RecyclerView and a
 * SwipeRefreshLayout. inflate only inflates and then delegates to bind, which can also wrap a view
 * that was inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import com.classcast.studymantra.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import v9.EmptyStateBinding;

/// Toolbar + EmptyState + SwipeRefresh RecyclerView.
public final class RefreshableListBinding {

    public final EmptyStateBinding emptyState;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final ToolbarBinding toolbar;
    public final LinearLayout root;

    public RefreshableListBinding(LinearLayout root,
                                   ToolbarBinding toolbar,
                                   EmptyStateBinding emptyState,
                                   RecyclerView recyclerView,
                                   SwipeRefreshLayout swipeRefresh) {
        this.toolbar = toolbar;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.root = root;
    }

    public static RefreshableListBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and not attached, so the caller must add root to its
        // hierarchy.
        View root = inflater.inflate(R.layout.activity_workshop, null, false);
        return bind(root);
    }

    public static RefreshableListBinding bind(View rootView) {
        int id;
        // Uses the same labelled-block pattern as the other binders: a failed lookup breaks out
        // with id on that view. The toolbar and the empty state are looked up as plain Views and
        // turned into nested bindings right away, so ToolbarBinding.bind runs before empty_state
        // is even checked.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.empty_state;
            View emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }
            EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            // The root must be a LinearLayout. Example: if only swipe_refresh is absent, the
            // toolbar and empty-state bindings have already been built when the block exits, and
            // the message names swipe_refresh.
            return new RefreshableListBinding((LinearLayout) rootView, toolbar, emptyState, recyclerView, swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
