package app.binding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import v9.EmptyStateBinding;

public final class FragmentBlogWithCategoriesBinding {
    public final SwipeRefreshLayout root;
    public final EmptyStateBinding noData;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentBlogWithCategoriesBinding(SwipeRefreshLayout root, EmptyStateBinding noData, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.noData = noData;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
