package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds a frame, tabs and a ViewPager. root is filled from mainLayout, not from rootView, and
 * every field is set once.
 */
public final class ViewPagerBinding {
    public final FrameLayout frame;
    public final TabLayout tabLayout;
    public final ViewPager pager;
    public final LinearLayout root;

    public ViewPagerBinding(RelativeLayout rootView, FrameLayout fragmentContainer, TabLayout tabLayout, ViewPager viewPager, LinearLayout mainLayout) {
        this.frame = fragmentContainer;
        this.tabLayout = tabLayout;
        this.pager = viewPager;
        this.root = mainLayout;
    }
}
