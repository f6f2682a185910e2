/*
 * Holds a tab layout, a nested toolbar binding and a DisabledSwipeViewPager for a tabbed screen;
 * the root is taken but not stored.
 */
package app.binding;

import android.widget.LinearLayout;

import com.tornevo.core.view.DisabledSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding3 {
    public final TabLayout tabs;
    public final ToolbarBinding footer;
    public final DisabledSwipeViewPager pager;
    public TabPagerBinding3(LinearLayout root, TabLayout tabs, ToolbarBinding footer, DisabledSwipeViewPager pager) { this.tabs = tabs; this.footer = footer; this.pager = pager; }
}
