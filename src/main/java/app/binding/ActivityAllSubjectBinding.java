/*
 * Inflates the all-subject screen layout and holds its list, two empty-state texts,
 * pull-to-refresh container, title and toolbar binding. The static inflate call looks up the
 * required child views in a fixed order, then either builds the holder from them or throws naming
 * the first id it could not find. Callers read the public final fields directly, and the
 * constructor only stores what inflate hands it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class ActivityAllSubjectBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView noDataText;
    public final TextView noInternetText;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    public final ToolbarBinding toolbar;

    public ActivityAllSubjectBinding(LinearLayout rootView, RecyclerView recyclerResource, TextView noData, TextView noInternet, SwipeRefreshLayout swipeRefreshLayout, TextView title, ToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.recyclerView = recyclerResource;
        this.noDataText = noData;
        this.noInternetText = noInternet;
        this.refreshLayout = swipeRefreshLayout;
        this.titleText = title;
        this.toolbar = toolbarBinding;
    }

    public static ActivityAllSubjectBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and no attach, so the root stands alone and the caller must add
        // it to a window or container.
        View root = inflater.inflate(R.layout.activity_all_subject, null, false);
        // missingId always holds the id of the lookup about to run, so a null result at any step
        // leaves it naming exactly that view for the error below.
        int missingId = R.id.eBook_rcv;

        RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.eBook_rcv);
        if (recyclerView != null) {
            missingId = R.id.ebookNoData;

            TextView noData = ViewBindings.findChildViewById(root, R.id.ebookNoData);
            if (noData != null) {
                missingId = R.id.ebookNoInternet;

                TextView noInternet = ViewBindings.findChildViewById(root, R.id.ebookNoInternet);
                if (noInternet != null) {
                    missingId = R.id.ebookRefresh;

                    SwipeRefreshLayout ebookRefresh = ViewBindings.findChildViewById(root, R.id.ebookRefresh);
                    if (ebookRefresh != null) {
                        missingId = R.id.no_network_layout;

                        // The no-network layout is required, so if it is absent inflate throws
                        // naming no_network_layout.
                        LinearLayout noNetworkLayout = ViewBindings.findChildViewById(root, R.id.no_network_layout);
                        if (noNetworkLayout != null) {
                            missingId = R.id.title;

                            TextView title = ViewBindings.findChildViewById(root, R.id.title);
                            if (title != null) {
                                missingId = R.id.toolbar;

                                View toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
                                if (toolbar != null) {
                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                                    // The root is cast to LinearLayout, so a layout whose top view
                                    // is another type fails here with a ClassCastException instead
                                    // of the message below.
                                    return new ActivityAllSubjectBinding((LinearLayout) root, recyclerView, noData, noInternet, ebookRefresh, title, toolbarBinding);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if ebookRefresh is absent, missingId is R.id.ebookRefresh, and getResourceName
        // gives its full package:type/entry name, which is placed after the fixed prefix.
        String missingIdName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
