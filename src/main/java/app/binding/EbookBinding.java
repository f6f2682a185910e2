/*
 * Inflates the fragment_ebook layout and collects its list and its two state panels, empty-data
 * and no-network, into one binding. Each panel gets its own nested binding, built from the child
 * view found for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

import v9.EmptyStateBinding;

public final class EbookBinding {
    public final RecyclerView eBookRecycler;
    public final EmptyStateBinding noDataLayout;
    public final NoNetworkLayoutBinding noNetworkLayout;
    public final ConstraintLayout root;

    public EbookBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, NoNetworkLayoutBinding noNetworkLayoutBinding, EmptyStateBinding emptyStateBinding) {
        this.root = constraintLayout;
        this.eBookRecycler = recyclerView;
        this.noDataLayout = emptyStateBinding;
        this.noNetworkLayout = noNetworkLayoutBinding;
    }

    public ConstraintLayout getRoot() {
        return root;
    }


    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters and the
     * caller must add the returned root itself. Children are checked in the order list, empty
     * panel, no-network panel, and the first one missing throws.
     */
    public static EbookBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_ebook, viewGroup, false);
        int i = R.id.eBook_rcv;
        RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.eBook_rcv);
        if (recyclerView != null) {
            i = R.id.no_data_layout;
            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.no_data_layout);
            if (findChildViewById != null) {
                // The empty-state binding is built before the no-network check. If that panel is
                // then missing, the binding is dropped along with the exception.
                EmptyStateBinding bind = EmptyStateBinding.bind(findChildViewById);
                i = R.id.no_network_layout;
                View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.no_network_layout);
                if (findChildViewById2 != null) {
                    // The constructor takes the no-network binding before the empty-state binding,
                    // the reverse of the lookup order.
                    return new EbookBinding((ConstraintLayout) inflate, recyclerView, NoNetworkLayoutBinding.bind(findChildViewById2), bind);
                }
            }
        }
        // i names the view that failed. For example, a missing no-network panel reports the
        // resource name of R.id.no_network_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
