package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.classcast.studymantra.R;

/**
 * Binding for activity_all_subject. inflate either returns a complete binding or throws, naming
 * the first required view it could not get.
 */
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
        // With a null parent and attachToRoot false, the root's layout_* attributes have no parent
        // to resolve against. The caller attaches rootView itself.
        View root = inflater.inflate(R.layout.activity_all_subject, null, false);
        // Tracks the ID being looked up, so the exception names the first missing view. Reordering
        // the chain changes which ID is reported.
        int missingId = R.id.eBook_rcv;

        RecyclerView recyclerView = (RecyclerView) com.facebook.login.v_2.i(R.id.eBook_rcv, root);
        if (recyclerView != null) {
            missingId = R.id.ebookNoData;

            TextView noData = (TextView) com.facebook.login.v_2.i(R.id.ebookNoData, root);
            if (noData != null) {
                missingId = R.id.ebookNoInternet;

                TextView noInternet = (TextView) com.facebook.login.v_2.i(R.id.ebookNoInternet, root);
                if (noInternet != null) {
                    missingId = R.id.ebookRefresh;

                    SwipeRefreshLayout ebookRefresh = (SwipeRefreshLayout) com.facebook.login.v_2.i(R.id.ebookRefresh, root);
                    if (ebookRefresh != null) {
                        missingId = R.id.no_network_layout;

                        // no_network_layout must exist for inflate to succeed.
                        LinearLayout noNetworkLayout = (LinearLayout) com.facebook.login.v_2.i(R.id.no_network_layout, root);
                        if (noNetworkLayout != null) {
                            missingId = R.id.title;

                            TextView title = (TextView) com.facebook.login.v_2.i(R.id.title, root);
                            if (title != null) {
                                missingId = R.id.toolbar;

                                View toolbar = com.facebook.login.v_2.i(R.id.toolbar, root);
                                if (toolbar != null) {
                                    // The toolbar is bound only after every earlier view was
                                    // found, so a failed lookup above never reaches
                                    // ToolbarBinding.bind.
                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                                    // The layout root must be a LinearLayout, or this cast throws
                                    // ClassCastException.
                                    return new ActivityAllSubjectBinding((LinearLayout) root, recyclerView, noData, noInternet, ebookRefresh, title, toolbarBinding);
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingIdName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
