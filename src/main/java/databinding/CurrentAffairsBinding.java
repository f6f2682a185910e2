package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import v9.EmptyStateBinding;

public final class CurrentAffairsBinding {
    public final LinearLayout root;
    public final LinearLayout mainLayout;
    public final TextView title;
    public final ViewPager viewPager;
    public final TabLayout tabs;
    public final EmptyStateBinding noData;

    public CurrentAffairsBinding(LinearLayout root, LinearLayout mainLayout, TextView title, ViewPager viewPager, TabLayout tabs, EmptyStateBinding noData) {
        this.root = root;
        this.mainLayout = mainLayout;
        this.title = title;
        this.viewPager = viewPager;
        this.tabs = tabs;
        this.noData = noData;
    }
}
