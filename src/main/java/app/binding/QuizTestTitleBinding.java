package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Binding for the quiz test list screen (layout fragment_quiz_test_title_layout); the fragment finds the views and builds it. */
public final class QuizTestTitleBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout root;
    public final LinearLayout buyNow;
    public final EditText etSearchText;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final ImageView ivSearch;
    public final LinearLayout llContainerSearch;
    public final LinearLayout mockTestLayout;
    public final TextView name;
    public final NestedScrollView nestedScroll;
    public final ImageView noDataImage;
    public final RelativeLayout noDataLayout;
    public final LinearLayout noNetworkLayout;
    public final TextView offerPrice;
    public final ImageView packageImage;
    public final LinearLayout shareLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView testTitleList;

    public QuizTestTitleBinding(RelativeLayout rootView, LinearLayout buyNow, EditText etSearchText, TextView feature1, TextView feature2, TextView feature3, ImageView ivSearch, LinearLayout llContainerSearch, LinearLayout mockTestLayout, TextView name, NestedScrollView nestedScroll, ImageView noDataImage, RelativeLayout noDataLayout, LinearLayout noNetworkLayout, TextView offerPrice, ImageView packageImage, LinearLayout shareLayout, SwipeRefreshLayout swipeRefresh, RecyclerView testTitleList) {
        this.rootView = rootView;
        this.root = rootView;
        this.buyNow = buyNow;
        this.etSearchText = etSearchText;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.ivSearch = ivSearch;
        this.llContainerSearch = llContainerSearch;
        this.mockTestLayout = mockTestLayout;
        this.name = name;
        this.nestedScroll = nestedScroll;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noNetworkLayout = noNetworkLayout;
        this.offerPrice = offerPrice;
        this.packageImage = packageImage;
        this.shareLayout = shareLayout;
        this.swipeRefresh = swipeRefresh;
        this.testTitleList = testTitleList;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
