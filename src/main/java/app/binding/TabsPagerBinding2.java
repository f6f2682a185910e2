/*
 * Holds a title, a tab strip, a view pager and a nested toolbar binding named content, all passed
 * in by the caller; the root argument is not stored.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsPagerBinding2 {

    public final TextView title;
    public final TabLayout tabs;
    public final ViewPager pager;

    public final ToolbarBinding content;

    public TabsPagerBinding2(LinearLayout root, TextView title, TabLayout tabs, ViewPager pager, ToolbarBinding content) {
        this.title = title;
        this.tabs = tabs;
        this.pager = pager;

        this.content = content;
    }
}
