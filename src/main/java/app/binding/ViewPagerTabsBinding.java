/*
 * Holds an androidx.viewpager ViewPager (not ViewPager2) and a TabLayout from a layout with a
 * LinearLayout root; the constructor takes the pager first, then the tabs.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ViewPagerTabsBinding {
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TabLayout tabLayout;

    public ViewPagerTabsBinding(
            @NonNull LinearLayout rootView,
            @NonNull ViewPager viewPager,
            @NonNull TabLayout tabLayout) {
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

}
