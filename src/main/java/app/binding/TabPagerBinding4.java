/*
 * Binds a tab strip and a ViewPager2 under a ConstraintLayout root. inflate builds the layout,
 * optionally adds it to a parent, then passes it to bind. bind finds the pager and the tabs by id
 * and throws a NullPointerException naming whichever is absent first.
 */
package app.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.classcast.studymantra.R;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding4 {
  public TabPagerBinding4(
      ConstraintLayout root,
      ViewPager2 pager,
      TabLayout tabs) {
    this.pager = pager;
    this.tabs = tabs;
    this.root = root;
  }

  public final ViewPager2 pager;

  public final TabLayout tabs;

  public final ConstraintLayout root;

  public static TabPagerBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout params, and addView then
    // attaches the root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test_my_attempts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabPagerBinding4 bind(View rootView) {
    int id;
    // pager is checked before tabs, so if both are missing the message names pager.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      return new TabPagerBinding4((ConstraintLayout) rootView, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
