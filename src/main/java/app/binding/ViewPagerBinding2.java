/*
 * Binds a layout that holds a pager and a tab strip. bind looks up the pager first and then the
 * tabs, throwing an exception that names the first missing id. On success it returns a binding
 * that stores each view under two field names.
 */
package app.binding;

import com.classcast.studymantra.R;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ViewPagerBinding2 {
  public final ViewPager viewPager;

  public final TabLayout tabLayout;

  // The zone screen reads the pager and tabs under these names.
  public final ViewPager pager;

  public final TabLayout tabs;

  public ViewPagerBinding2(ConstraintLayout rootView, ViewPager viewPager,
      TabLayout tabLayout) {
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    // Each alias gets the same argument as the field above, so pager and viewPager are one object.
    this.pager = viewPager;
    this.tabs = tabLayout;
  }

  /**
   * The ConstraintLayout root is passed to the constructor but not kept in any field.
   */
  public static ViewPagerBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new ViewPagerBinding2((ConstraintLayout) rootView, pager, tabs);
    }
    // id holds R.id.pager or R.id.tabs, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
