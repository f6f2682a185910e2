/*
 * Holds a ViewPager2 and a TabLayout from a layout whose root is a LinearLayout; the constructor
 * takes the pager first, then the tabs.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding2 {
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TabLayout tabLayout;

    public TabPagerBinding2(
            @NonNull LinearLayout rootView,
            @NonNull ViewPager2 viewPager,
            @NonNull TabLayout tabLayout) {
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

}
