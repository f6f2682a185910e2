/*
 * Abstract base for bindings of a layout with tabs, a ViewPager, an icon, a container and a list.
 * It passes the root view to DataBoundLayout and stores the rest in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.databinding.DataBoundLayout;

public abstract class TabsViewHolder extends DataBoundLayout {
    public final LinearLayout container;
    public final TabLayout tabs;
    public final ImageView icon;
    public final RecyclerView recycler;

    /**
     * The ImageView comes first among the children in the arguments but is stored as icon. The
     * pager is the third argument.
     */
    public TabsViewHolder(View view, ImageView imageVie, TabLayout tabLayout, ViewPager viewPager, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(view);
        this.icon = imageVie;
        this.tabs = tabLayout;
        this.pager = viewPager;
        this.container = linearLayout;
        this.recycler = recyclerView;
    }
    /**
     * Declared after the constructor, but still a final field that the constructor assigns. Where
     * it is declared does not change that.
     */
    public final ViewPager pager;
}
