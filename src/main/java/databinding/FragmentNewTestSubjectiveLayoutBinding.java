package databinding;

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

/** Binding for layout fragment_new_test_subjective_layout. */
public final class FragmentNewTestSubjectiveLayoutBinding {
    public final LinearLayout root;
    public final LinearLayout nestedScroll;
    public final RecyclerView testSubjectiveList;
    public final LinearLayout mockTestLayout;
    public final EditText price;
    public final SwipeRefreshLayout swipeRefresh;
    public final EditText etSearchText;
    public final LinearLayout noDataLayout;
    public final View buyNow;
    public final LinearLayout noNetworkLayout;
    public final TextView buyNowText;
    public final FrameLayout fragmentContainer;
    public final LinearLayout shareLayout;
    public final FrameLayout llContainerSearch;
    public final View ivSearch;
    public final TextView name;
    public final TextView offerPrice;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final ImageView packageImage;

    public FragmentNewTestSubjectiveLayoutBinding(LinearLayout root, LinearLayout nestedScroll, RecyclerView testSubjectiveList, LinearLayout mockTestLayout, EditText price, SwipeRefreshLayout swipeRefresh, EditText etSearchText, LinearLayout noDataLayout, View buyNow, LinearLayout noNetworkLayout, TextView buyNowText, FrameLayout fragmentContainer, LinearLayout shareLayout, FrameLayout llContainerSearch, View ivSearch, TextView name, TextView offerPrice, TextView feature1, TextView feature2, TextView feature3, ImageView packageImage) {
        this.root = root;
        this.nestedScroll = nestedScroll;
        this.testSubjectiveList = testSubjectiveList;
        this.mockTestLayout = mockTestLayout;
        this.price = price;
        this.swipeRefresh = swipeRefresh;
        this.etSearchText = etSearchText;
        this.noDataLayout = noDataLayout;
        this.buyNow = buyNow;
        this.noNetworkLayout = noNetworkLayout;
        this.buyNowText = buyNowText;
        this.fragmentContainer = fragmentContainer;
        this.shareLayout = shareLayout;
        this.llContainerSearch = llContainerSearch;
        this.ivSearch = ivSearch;
        this.name = name;
        this.offerPrice = offerPrice;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.packageImage = packageImage;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentNewTestSubjectiveLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNewTestSubjectiveLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_test_subjective_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNewTestSubjectiveLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.nested_scroll;
            LinearLayout nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }
            id = R.id.test_subjective_list;
            RecyclerView testSubjectiveList = ViewBindings.findChildViewById(rootView, id);
            if (testSubjectiveList == null) {
                break missingId;
            }
            id = R.id.mock_test_layout;
            LinearLayout mockTestLayout = ViewBindings.findChildViewById(rootView, id);
            if (mockTestLayout == null) {
                break missingId;
            }
            id = R.id.price;
            EditText price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.et_search_text;
            EditText etSearchText = ViewBindings.findChildViewById(rootView, id);
            if (etSearchText == null) {
                break missingId;
            }
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }
            id = R.id.buy_now;
            View buyNow = ViewBindings.findChildViewById(rootView, id);
            if (buyNow == null) {
                break missingId;
            }
            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkLayout == null) {
                break missingId;
            }
            id = R.id.buy_now_text;
            TextView buyNowText = ViewBindings.findChildViewById(rootView, id);
            if (buyNowText == null) {
                break missingId;
            }
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.share_layout;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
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
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.offer_price;
            TextView offerPrice = ViewBindings.findChildViewById(rootView, id);
            if (offerPrice == null) {
                break missingId;
            }
            id = R.id.feature1;
            TextView feature1 = ViewBindings.findChildViewById(rootView, id);
            if (feature1 == null) {
                break missingId;
            }
            id = R.id.feature2;
            TextView feature2 = ViewBindings.findChildViewById(rootView, id);
            if (feature2 == null) {
                break missingId;
            }
            id = R.id.feature3;
            TextView feature3 = ViewBindings.findChildViewById(rootView, id);
            if (feature3 == null) {
                break missingId;
            }
            id = R.id.package_image;
            ImageView packageImage = ViewBindings.findChildViewById(rootView, id);
            if (packageImage == null) {
                break missingId;
            }
            return new FragmentNewTestSubjectiveLayoutBinding((LinearLayout) rootView, nestedScroll, testSubjectiveList, mockTestLayout, price, swipeRefresh, etSearchText, noDataLayout, buyNow, noNetworkLayout, buyNowText, fragmentContainer, shareLayout, llContainerSearch, ivSearch, name, offerPrice, feature1, feature2, feature3, packageImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
