/*
 * Holds a TabLayout and an androidx.viewpager ViewPager (not ViewPager2) from a layout whose root
 * is a ConstraintLayout; the constructor takes the pager first, although the tab field is declared
 * first.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsPagerBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public TabsPagerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ViewPager viewPager,
            @NonNull TabLayout tabLayout) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
