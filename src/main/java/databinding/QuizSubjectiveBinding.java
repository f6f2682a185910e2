package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout quiz_subjective. */
public final class QuizSubjectiveBinding {
    public final LinearLayout root;
    public final LinearLayout nestedScroll;
    public final EditText etSearchText;
    public final RecyclerView testSubjectiveList;
    public final SwipeRefreshLayout swipeRefresh;
    public final FrameLayout llContainerSearch;
    public final View ivSearch;
    public final LinearLayout noNetworkLayout;

    public QuizSubjectiveBinding(LinearLayout root, LinearLayout nestedScroll, EditText etSearchText, RecyclerView testSubjectiveList, SwipeRefreshLayout swipeRefresh, FrameLayout llContainerSearch, View ivSearch, LinearLayout noNetworkLayout) {
        this.root = root;
        this.nestedScroll = nestedScroll;
        this.etSearchText = etSearchText;
        this.testSubjectiveList = testSubjectiveList;
        this.swipeRefresh = swipeRefresh;
        this.llContainerSearch = llContainerSearch;
        this.ivSearch = ivSearch;
        this.noNetworkLayout = noNetworkLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static QuizSubjectiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuizSubjectiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quiz_subjective, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QuizSubjectiveBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.nested_scroll;
            LinearLayout nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }
            id = R.id.et_search_text;
            EditText etSearchText = ViewBindings.findChildViewById(rootView, id);
            if (etSearchText == null) {
                break missingId;
            }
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
            id = R.id.ll_container_search;
            FrameLayout llContainerSearch = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSearch == null) {
                break missingId;
            }
            id = R.id.iv_search;
            View ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkLayout == null) {
                break missingId;
            }
            return new QuizSubjectiveBinding((LinearLayout) rootView, nestedScroll, etSearchText, testSubjectiveList, swipeRefresh, llContainerSearch, ivSearch, noNetworkLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
