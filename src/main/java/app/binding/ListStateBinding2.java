/*
 * Inflates the blog list layout and binds its recycler plus an empty-state sub-binding. bind
 * checks the recycler first, then the empty_state child, and builds the binding only when both
 * exist. Otherwise it throws with the name of the first id it could not find.
 */
package app.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.classcast.studymantra.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class ListStateBinding2 {
    public final LinearLayout container;
    public final RecyclerView recycler;
    public final v9.EmptyStateBinding emptyState;
    public final LinearLayout root;
    /**
     * root is the same object as container.
     */
    public ListStateBinding2(LinearLayout container, RecyclerView recycler, v9.EmptyStateBinding emptyState) { this.container = container; this.recycler = recycler; this.emptyState = emptyState; this.root = container; }

    public static ListStateBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added to parent only when asked, so bind always
        // receives the inflated root; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_blog_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListStateBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.empty_state;
            // empty_state is found as a plain View so that its absence is reported by id before it
            // is wrapped.
            View emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }
            // The wrap happens only after the null check, so v9.EmptyStateBinding.bind is never
            // passed null here.
            v9.EmptyStateBinding emptyState = v9.EmptyStateBinding.bind(emptyStateView);
            return new ListStateBinding2((LinearLayout) rootView, recycler, emptyState);
        }
        // This is reached only through a break, with id naming the child that was not found, for
        // example R.id.empty_state.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
