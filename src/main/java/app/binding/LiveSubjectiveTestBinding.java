package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout live_subjective_test. */
public final class LiveSubjectiveTestBinding {
    public final LinearLayout root;
    public final RecyclerView testSubjectiveList;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout noDataLayout;
    public final LinearLayout noNetworkLayout;

    public LiveSubjectiveTestBinding(LinearLayout root, RecyclerView testSubjectiveList, SwipeRefreshLayout swipeRefresh, LinearLayout noDataLayout, LinearLayout noNetworkLayout) {
        this.root = root;
        this.testSubjectiveList = testSubjectiveList;
        this.swipeRefresh = swipeRefresh;
        this.noDataLayout = noDataLayout;
        this.noNetworkLayout = noNetworkLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LiveSubjectiveTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveSubjectiveTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_subjective_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveSubjectiveTestBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.test_subjective_list;
            RecyclerView testSubjectiveList = ViewBindings.findChildViewById(rootView, id);
            if (testSubjectiveList == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }
            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkLayout == null) {
                break missingId;
            }
            return new LiveSubjectiveTestBinding((LinearLayout) rootView, testSubjectiveList, swipeRefresh, noDataLayout, noNetworkLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
