/*
 * Holds a tab layout, a title text and a ViewPager for a tabbed screen with a heading; the root
 * argument is not kept.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerBinding2 {
    public final TabLayout tabs;
    public final TextView title;
    public final ViewPager pager;
    public TabbedPagerBinding2(LinearLayout root, TabLayout tabs, TextView title, ViewPager pager) { this.tabs = tabs; this.title = title; this.pager = pager; }
}
