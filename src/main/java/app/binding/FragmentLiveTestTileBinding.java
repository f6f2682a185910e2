package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout fragment_live_test_tile. */
public final class FragmentLiveTestTileBinding {
    public final LinearLayout root;
    public final RecyclerView testTitleList;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout nestedScroll;
    public final LinearLayout noDataLayout;
    public final EditText searchEditText;
    public final LinearLayout noNetworkLayout;
    public final LinearLayout buyNowLayout;
    public final FrameLayout searchContainer;
    public final FrameLayout fragmentContainer;
    public final TextView buyNowText;
    public final LinearLayout shareLayout;
    public final ImageView searchIcon;
    public final LinearLayout mockTestLayout;

    public FragmentLiveTestTileBinding(LinearLayout root, RecyclerView testTitleList, SwipeRefreshLayout swipeRefresh, LinearLayout nestedScroll, LinearLayout noDataLayout, EditText searchEditText, LinearLayout noNetworkLayout, LinearLayout buyNowLayout, FrameLayout searchContainer, FrameLayout fragmentContainer, TextView buyNowText, LinearLayout shareLayout, ImageView searchIcon, LinearLayout mockTestLayout) {
        this.root = root;
        this.testTitleList = testTitleList;
        this.swipeRefresh = swipeRefresh;
        this.nestedScroll = nestedScroll;
        this.noDataLayout = noDataLayout;
        this.searchEditText = searchEditText;
        this.noNetworkLayout = noNetworkLayout;
        this.buyNowLayout = buyNowLayout;
        this.searchContainer = searchContainer;
        this.fragmentContainer = fragmentContainer;
        this.buyNowText = buyNowText;
        this.shareLayout = shareLayout;
        this.searchIcon = searchIcon;
        this.mockTestLayout = mockTestLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentLiveTestTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_live_test_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLiveTestTileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.test_title_list;
            RecyclerView testTitleList = ViewBindings.findChildViewById(rootView, id);
            if (testTitleList == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.nested_scroll;
            LinearLayout nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }
            id = R.id.search_edit_text;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }
            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkLayout == null) {
                break missingId;
            }
            id = R.id.buy_now_layout;
            LinearLayout buyNowLayout = ViewBindings.findChildViewById(rootView, id);
            if (buyNowLayout == null) {
                break missingId;
            }
            id = R.id.search_container;
            FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.buy_now_text;
            TextView buyNowText = ViewBindings.findChildViewById(rootView, id);
            if (buyNowText == null) {
                break missingId;
            }
            id = R.id.share_layout;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }
            id = R.id.search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }
            id = R.id.mock_test_layout;
            LinearLayout mockTestLayout = ViewBindings.findChildViewById(rootView, id);
            if (mockTestLayout == null) {
                break missingId;
            }
            return new FragmentLiveTestTileBinding((LinearLayout) rootView, testTitleList, swipeRefresh, nestedScroll, noDataLayout, searchEditText, noNetworkLayout, buyNowLayout, searchContainer, fragmentContainer, buyNowText, shareLayout, searchIcon, mockTestLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
