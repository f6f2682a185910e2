package databinding;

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

public final class NewTestTitleBinding {
    public final RelativeLayout root;
    public final LinearLayout buyNow;
    public final TextView buyNowText;
    public final AdvancedWebView description;
    public final EditText etSearchText;
    public final TextView feature1;
    public final ImageView feature1Bullet;
    public final TextView feature2;
    public final ImageView feature2Bullet;
    public final TextView feature3;
    public final ImageView feature3Bullet;
    public final FrameLayout fragmentContainer;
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
    public final TextView price;
    public final LinearLayout shareLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView testTitleList;

    public NewTestTitleBinding(RelativeLayout root, LinearLayout buyNow, TextView buyNowText, AdvancedWebView description, EditText etSearchText, TextView feature1, ImageView feature1Bullet, TextView feature2, ImageView feature2Bullet, TextView feature3, ImageView feature3Bullet, FrameLayout fragmentContainer, ImageView ivSearch, LinearLayout llContainerSearch, LinearLayout mockTestLayout, TextView name, NestedScrollView nestedScroll, ImageView noDataImage, RelativeLayout noDataLayout, LinearLayout noNetworkLayout, TextView offerPrice, ImageView packageImage, TextView price, LinearLayout shareLayout, SwipeRefreshLayout swipeRefresh, RecyclerView testTitleList) {
        this.root = root;
        this.buyNow = buyNow;
        this.buyNowText = buyNowText;
        this.description = description;
        this.etSearchText = etSearchText;
        this.feature1 = feature1;
        this.feature1Bullet = feature1Bullet;
        this.feature2 = feature2;
        this.feature2Bullet = feature2Bullet;
        this.feature3 = feature3;
        this.feature3Bullet = feature3Bullet;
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
    }
}
