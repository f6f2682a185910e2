package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.classcast.studymantra.R;
import com.facebook.login.v_2;

/** Binding for layout fragment_new_test_pdf_layout. */
public final class NewTestPdfBinding {
    public final LinearLayout root;
    public final LinearLayout mockTestLayout;
    public final RecyclerView testPdfList;
    public final EditText price;
    public final SwipeRefreshLayout swipeRefresh;
    public final View buyNow;
    public final EditText etSearchText;
    public final LinearLayout noNetworkLayout;
    public final TextView buyNowText;
    public final LinearLayout shareLayout;
    public final LinearLayout nestedScroll;
    public final FrameLayout llContainerSearch;
    public final View ivSearch;
    public final LinearLayout noDataLayout;
    public final TextView name;
    public final TextView offerPrice;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final ImageView packageImage;
    public final FrameLayout fragmentContainer;

    public NewTestPdfBinding(LinearLayout root, LinearLayout mockTestLayout, RecyclerView testPdfList, EditText price, SwipeRefreshLayout swipeRefresh, View buyNow, EditText etSearchText, LinearLayout noNetworkLayout, TextView buyNowText, LinearLayout shareLayout, LinearLayout nestedScroll, FrameLayout llContainerSearch, View ivSearch, LinearLayout noDataLayout, TextView name, TextView offerPrice, TextView feature1, TextView feature2, TextView feature3, ImageView packageImage, FrameLayout fragmentContainer) {
        this.root = root;
        this.mockTestLayout = mockTestLayout;
        this.testPdfList = testPdfList;
        this.price = price;
        this.swipeRefresh = swipeRefresh;
        this.buyNow = buyNow;
        this.etSearchText = etSearchText;
        this.noNetworkLayout = noNetworkLayout;
        this.buyNowText = buyNowText;
        this.shareLayout = shareLayout;
        this.nestedScroll = nestedScroll;
        this.llContainerSearch = llContainerSearch;
        this.ivSearch = ivSearch;
        this.noDataLayout = noDataLayout;
        this.name = name;
        this.offerPrice = offerPrice;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.packageImage = packageImage;
        this.fragmentContainer = fragmentContainer;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static NewTestPdfBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.mock_test_layout;
            LinearLayout mockTestLayout = (LinearLayout) v_2.i(id, rootView);
            if (mockTestLayout == null) {
                break missingId;
            }
            id = R.id.test_pdf_list;
            RecyclerView testPdfList = (RecyclerView) v_2.i(id, rootView);
            if (testPdfList == null) {
                break missingId;
            }
            id = R.id.price;
            EditText price = (EditText) v_2.i(id, rootView);
            if (price == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) v_2.i(id, rootView);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.buy_now;
            View buyNow = v_2.i(id, rootView);
            if (buyNow == null) {
                break missingId;
            }
            id = R.id.et_search_text;
            EditText etSearchText = (EditText) v_2.i(id, rootView);
            if (etSearchText == null) {
                break missingId;
            }
            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = (LinearLayout) v_2.i(id, rootView);
            if (noNetworkLayout == null) {
                break missingId;
            }
            id = R.id.buy_now_text;
            TextView buyNowText = (TextView) v_2.i(id, rootView);
            if (buyNowText == null) {
                break missingId;
            }
            id = R.id.share_layout;
            LinearLayout shareLayout = (LinearLayout) v_2.i(id, rootView);
            if (shareLayout == null) {
                break missingId;
            }
            id = R.id.nested_scroll;
            LinearLayout nestedScroll = (LinearLayout) v_2.i(id, rootView);
            if (nestedScroll == null) {
                break missingId;
            }
            id = R.id.ll_container_search;
            FrameLayout llContainerSearch = (FrameLayout) v_2.i(id, rootView);
            if (llContainerSearch == null) {
                break missingId;
            }
            id = R.id.iv_search;
            View ivSearch = v_2.i(id, rootView);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = (LinearLayout) v_2.i(id, rootView);
            if (noDataLayout == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = (TextView) v_2.i(id, rootView);
            if (name == null) {
                break missingId;
            }
            id = R.id.offer_price;
            TextView offerPrice = (TextView) v_2.i(id, rootView);
            if (offerPrice == null) {
                break missingId;
            }
            id = R.id.feature1;
            TextView feature1 = (TextView) v_2.i(id, rootView);
            if (feature1 == null) {
                break missingId;
            }
            id = R.id.feature2;
            TextView feature2 = (TextView) v_2.i(id, rootView);
            if (feature2 == null) {
                break missingId;
            }
            id = R.id.feature3;
            TextView feature3 = (TextView) v_2.i(id, rootView);
            if (feature3 == null) {
                break missingId;
            }
            id = R.id.package_image;
            ImageView packageImage = (ImageView) v_2.i(id, rootView);
            if (packageImage == null) {
                break missingId;
            }
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) v_2.i(id, rootView);
            if (fragmentContainer == null) {
                break missingId;
            }
            return new NewTestPdfBinding((LinearLayout) rootView, mockTestLayout, testPdfList, price, swipeRefresh, buyNow, etSearchText, noNetworkLayout, buyNowText, shareLayout, nestedScroll, llContainerSearch, ivSearch, noDataLayout, name, offerPrice, feature1, feature2, feature3, packageImage, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
