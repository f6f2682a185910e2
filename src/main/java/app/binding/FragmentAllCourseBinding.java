/*
 * Gives typed access to the fragment_all_course layout: a course list inside a swipe-refresh
 * container, a title, and two included sub-layouts wrapped in their own bindings. inflate() builds
 * the tree without a parent and looks up each required view in a fixed order. It either returns a
 * binding or throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

import v9.EmptyStateBinding;

/**
 * A view binding* implementation that is linked to the {@code fragment_all_course.xml}
 * layout file.
 */
public final class FragmentAllCourseBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final SwipeRefreshLayout courseSwipeRefresh;

  @NonNull
  public final EmptyStateBinding noDataLayout;

  @NonNull
  public final NoNetworkLayoutBinding noNetworkLayout;

  @NonNull
  public final TextView title;

  public FragmentAllCourseBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView courseList, @NonNull SwipeRefreshLayout courseSwipeRefresh,
      @NonNull EmptyStateBinding noDataLayout, @NonNull NoNetworkLayoutBinding noNetworkLayout,
      @NonNull TextView title) {
    this.root = root;
    this.courseList = courseList;
    this.courseSwipeRefresh = courseSwipeRefresh;
    this.noDataLayout = noDataLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.title = title;
  }

  /**
   * Returns the same LinearLayout as the root field. Because inflate() leaves the tree detached,
   * the caller must attach this view to a parent.
   */
  public LinearLayout getRoot() {
    return root;
  }


  @NonNull
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_all_course, null, false);
    int id;
    // id always holds the ID under test, so leaving this block lets the code below name the view
    // that came back null.
    missingId: {
      View noDataLayout;
      View noNetworkLayout;
      id = R.id.course_list;
      RecyclerView courseList = ViewBindings.findChildViewById(rootView, R.id.course_list);
      if (courseList != null) {
        id = R.id.course_swipe_refresh;
        SwipeRefreshLayout courseSwipeRefresh = ViewBindings.findChildViewById(rootView, R.id.course_swipe_refresh);
        if (courseSwipeRefresh != null) {
          id = R.id.no_data_layout;
          noDataLayout = ViewBindings.findChildViewById(rootView, R.id.no_data_layout);
          if (noDataLayout != null) {
            // Each included layout is found as a plain View and then passed to its binding's bind
            // to get the nested binding stored in the field. noDataLayout is wrapped before
            // no_network_layout is even looked up.
            EmptyStateBinding binding_noDataLayout = EmptyStateBinding.bind(noDataLayout);
            id = R.id.no_network_layout;
            noNetworkLayout = ViewBindings.findChildViewById(rootView, R.id.no_network_layout);
            if (noNetworkLayout != null) {
              NoNetworkLayoutBinding binding_noNetworkLayout = NoNetworkLayoutBinding.bind(noNetworkLayout);
              id = R.id.title;
              TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
              if (title != null) {
                // The cast requires the layout's root element to be a LinearLayout.
                return new FragmentAllCourseBinding((LinearLayout) rootView, courseList,
                    courseSwipeRefresh, binding_noDataLayout, binding_noNetworkLayout, title);
              }
            }
          }
        }
      }
      break missingId;
    }

    // For example, if course_swipe_refresh is absent, id was set to it just before the failed
    // lookup, so the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
