package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout demo_fragment_layout. */
public final class DemoFragmentBinding {
    public final LinearLayout root;
    public final RecyclerView recycler;
    public final TextView noData;
    public final TextView noInternet;
    public final TextView floatingBuy;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView title;

    public DemoFragmentBinding(LinearLayout root, RecyclerView recycler, TextView noData, TextView noInternet, TextView floatingBuy, SwipeRefreshLayout swipeRefresh, TextView title) {
        this.root = root;
        this.recycler = recycler;
        this.noData = noData;
        this.noInternet = noInternet;
        this.floatingBuy = floatingBuy;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DemoFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.no_data;
            TextView noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }
            id = R.id.no_internet;
            TextView noInternet = ViewBindings.findChildViewById(rootView, id);
            if (noInternet == null) {
                break missingId;
            }
            id = R.id.floating_buy;
            TextView floatingBuy = ViewBindings.findChildViewById(rootView, id);
            if (floatingBuy == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new DemoFragmentBinding((LinearLayout) rootView, recycler, noData, noInternet, floatingBuy, swipeRefresh, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
