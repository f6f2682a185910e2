/*
 * Holds a tab strip, its ViewPager, an empty-state nested binding and the LinearLayout root
 * returned by getRoot.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import v9.EmptyStateBinding;

public final class TabsBinding {
    public final EmptyStateBinding emptyState;
    public final ViewPager pager;
    public final TabLayout tabs;
    public final LinearLayout root;

    /**
     * The root comes first, then the empty state, tabs and pager. No view is checked for null.
     */
    public TabsBinding(LinearLayout linearLayout, EmptyStateBinding emptyStateBinding, TabLayout tabLayout, ViewPager viewPager) {
        this.emptyState = emptyStateBinding;
        this.tabs = tabLayout;
        this.pager = viewPager;
        this.root = linearLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
