/*
 * Binds the purchased course screen: its tabs, pager, two floating action buttons, a no-internet
 * layout and a no-course image. inflate creates the layout with no parent and looks up each
 * required id in turn. The first missing id ends the lookups and produces an exception that names
 * it. On success it builds the binding, which also exposes the no-internet layout and the image
 * under second names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.classcast.studymantra.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class PurchasedCourseBinding2 {
  /**
   * Returned by getRoot; a RelativeLayout, because inflate casts the inflated root to that type.
   */
  public final RelativeLayout rootView;

  public final FloatingActionButton chatButton;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public final ImageView noLiveCourseImage;

  public final RelativeLayout noInternetLayout;

  public final FloatingActionButton requestFormButton;

  // The purchased courses screen shows and hides these two under these names.
  public final RelativeLayout loadingView;

  /**
   * The same ImageView as noLiveCourseImage.
   */
  public final ImageView noDataLayout;

  /**
   * Stores each argument once, and the no-internet layout and the no-course image a second time
   * under their alias names.
   */
  public PurchasedCourseBinding2(RelativeLayout rootView,
      FloatingActionButton chatButton, TabLayout tabLayout,
      ViewPager viewPager, RelativeLayout noInternetLayout,
      ImageView noLiveCourseImage,
      FloatingActionButton requestFormButton) {
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.noLiveCourseImage = noLiveCourseImage;
    this.noInternetLayout = noInternetLayout;
    this.requestFormButton = requestFormButton;
    // Aliases share the objects, so hiding loadingView also hides noInternetLayout.
    this.loadingView = noInternetLayout;
    this.noDataLayout = noLiveCourseImage;
  }

  /**
   * Returns the root that inflate built, with the tabs, pager and other views inside it.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }


  public static PurchasedCourseBinding2 inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the caller attaches the returned root to a container itself.
    View rootView = inflater.inflate(R.layout.complete_purchased_course_fragment_layout, null, false);
    int id;
    missingId: {
      // Each id is recorded before its lookup so that the message after the block can name the one
      // that failed.
      id = R.id.chat_room;
      FloatingActionButton chatButton = ViewBindings.findChildViewById(rootView, R.id.chat_room);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.fragment_tabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.fragment_tabs);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.fragment_viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.fragment_viewpager);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      RelativeLayout noInternetLayout = ViewBindings.findChildViewById(rootView, R.id.no_internet_layout);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.no_live_course_image;
      ImageView noLiveCourseImage = ViewBindings.findChildViewById(rootView, R.id.no_live_course_image);
      if (noLiveCourseImage == null) {
        break missingId;
      }

      id = R.id.requestFormFAB;
      FloatingActionButton requestFormButton = ViewBindings.findChildViewById(rootView, R.id.requestFormFAB);
      if (requestFormButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw
      // ClassCastException.
      return new PurchasedCourseBinding2((RelativeLayout) rootView, chatButton, tabLayout, viewPager, noInternetLayout, noLiveCourseImage, requestFormButton);
    }
    // For example, without requestFormFAB every earlier lookup succeeds, and the exception names
    // requestFormFAB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
