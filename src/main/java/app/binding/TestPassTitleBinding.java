package app.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import im.delight.android.webview.AdvancedWebView;

public final class TestPassTitleBinding {
    public final RelativeLayout root;
    public final LinearLayout buyNow;
    public final TextView buyNowText;
    public final AdvancedWebView description;
    public final EditText etSearchText;
    public final TextView feature1;
    public final ImageView feature1Ic;
    public final TextView feature2;
    public final ImageView feature2Ic;
    public final TextView feature3;
    public final ImageView feature3Ic;
    public final FrameLayout fragmentContainer;
    public final ImageView ivSearch;
    public final LinearLayout llContainerSearch;
    public final RelativeLayout mockTestLayout;
    public final TextView name;
    public final NestedScrollView nestedScroll;
    public final ImageView noDataImage;
    public final RelativeLayout noDataLayout;
    public final LinearLayout noNetworkLayout;
    public final TextView offerPrice;
    public final ImageView packageImage;
    public final TextView price;
    public final LinearLayout shareLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView testTitleList;
    public final TextView tvTitle;

    public TestPassTitleBinding(RelativeLayout root, LinearLayout buyNow, TextView buyNowText, AdvancedWebView description, EditText etSearchText, TextView feature1, ImageView feature1Ic, TextView feature2, ImageView feature2Ic, TextView feature3, ImageView feature3Ic, FrameLayout fragmentContainer, ImageView ivSearch, LinearLayout llContainerSearch, RelativeLayout mockTestLayout, TextView name, NestedScrollView nestedScroll, ImageView noDataImage, RelativeLayout noDataLayout, LinearLayout noNetworkLayout, TextView offerPrice, ImageView packageImage, TextView price, LinearLayout shareLayout, SwipeRefreshLayout swipeRefresh, RecyclerView testTitleList, TextView tvTitle) {
        this.root = root;
        this.buyNow = buyNow;
        this.buyNowText = buyNowText;
        this.description = description;
        this.etSearchText = etSearchText;
        this.feature1 = feature1;
        this.feature1Ic = feature1Ic;
        this.feature2 = feature2;
        this.feature2Ic = feature2Ic;
        this.feature3 = feature3;
        this.feature3Ic = feature3Ic;
        this.fragmentContainer = fragmentContainer;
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
        this.price = price;
        this.shareLayout = shareLayout;
        this.swipeRefresh = swipeRefresh;
        this.testTitleList = testTitleList;
        this.tvTitle = tvTitle;
    }
}
