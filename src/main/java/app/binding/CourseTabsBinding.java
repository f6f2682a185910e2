/*
 * Holds typed references to the tab strip and the ViewPager inside the course layout, whose root
 * is a ConstraintLayout. inflate builds the view tree without a parent, looks up both children by
 * id, and returns a binding only when both are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

public final class CourseTabsBinding {
  public CourseTabsBinding(
      ConstraintLayout root,
      ViewPager viewPager,
      TabLayout courseTab) {
    this.root = root;
    this.tabs = courseTab;
    this.pager = viewPager;
  }


  public final ConstraintLayout root;

  public ConstraintLayout getRoot() {
    return root;
  }

  public final TabLayout tabs;

  public final ViewPager pager;

  /**
   * The layout is inflated with no parent, so the root's layout_* attributes are not applied and
   * the root is not attached; the caller must add getRoot() to a container itself.
   */
  public static CourseTabsBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_course, null, false);

    // id holds the id of the view being looked up at each step, so after a break it names the
    // first missing one. For example, if course_tabs is found but course_tabs_viewPager is not,
    // the message names the pager's resource.
    int id;
    missingId: {
      id = R.id.course_tabs;
      TabLayout courseTab = ViewBindings.findChildViewById(root, id);
      if (courseTab == null) {
        break missingId;
      }

      id = R.id.course_tabs_viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CourseTabsBinding((ConstraintLayout) root, viewPager, courseTab);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
