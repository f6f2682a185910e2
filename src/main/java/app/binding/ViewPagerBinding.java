/*
 * Inflates the books layout and binds its frame container, tab strip, pager and main layout, or
 * throws naming the first one missing. inflate delegates to bind, which can also wrap a view
 * inflated elsewhere. getRoot returns the relative root, while the field root is the inner linear
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import com.classcast.studymantra.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ViewPagerBinding {
    public final FrameLayout frame;
    public final TabLayout tabLayout;
    public final ViewPager pager;
    public final LinearLayout root;
    public final RelativeLayout rootView;

    public ViewPagerBinding(RelativeLayout rootView, FrameLayout fragmentContainer, TabLayout tabLayout, ViewPager viewPager, LinearLayout mainLayout) {
        this.frame = fragmentContainer;
        this.tabLayout = tabLayout;
        this.pager = viewPager;
        this.root = mainLayout;
        this.rootView = rootView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ViewPagerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_only_books, null, false);
        return bind(root);
    }

    public static ViewPagerBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to that view,
        // skipping the return so the shared code below builds the error.
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.main_layout;
            LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout, so any other top-level view type fails here.
            return new ViewPagerBinding((RelativeLayout) rootView, fragmentContainer, tabLayout, viewPager, mainLayout);
        }
        // Example: if tab_layout is missing, the first lookup has already succeeded, id holds
        // R.id.tab_layout, and its full resource name follows the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
