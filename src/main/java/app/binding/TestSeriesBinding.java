/*
 * Inflates the test-series fragment layout and binds its views into final fields. inflate looks up
 * each required child view by ID in a fixed order, wrapping the two included layouts in their own
 * binding objects. Only when every lookup succeeds does it call the constructor, with the root
 * cast to LinearLayout. The id variable records the ID being attempted, so when a lookup returns
 * null the thrown NullPointerException names exactly that view. getRoot returns the root layout
 * the constructor keeps.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

import v9.EmptyStateBinding;

public final class TestSeriesBinding {
  public final ImageView preferenceCategoryClose;

  public final EditText searchBox;

  public final EmptyStateBinding noDataLayout;

  public final NoNetworkLayoutBinding noNetworkLayout;

  public final ImageView searchIcon;

  public final RelativeLayout searchLayout;

  public final LinearLayout rootLayout;

  public final RecyclerView testSeriesList;

  public final SwipeRefreshLayout testSeriesSwipeRefresh;

  public TestSeriesBinding(LinearLayout rootLayout, EmptyStateBinding noDataLayout,
      NoNetworkLayoutBinding noNetworkLayout, ImageView preferenceCategoryClose, EditText searchBox,
      ImageView searchIcon, RelativeLayout searchLayout, RecyclerView testSeriesList,
      SwipeRefreshLayout testSeriesSwipeRefresh) {
    this.rootLayout = rootLayout;
    this.noDataLayout = noDataLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.preferenceCategoryClose = preferenceCategoryClose;
    this.searchBox = searchBox;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.testSeriesList = testSeriesList;
    this.testSeriesSwipeRefresh = testSeriesSwipeRefresh;
  }

  /**
   * Returns the LinearLayout the constructor stored; when built through inflate, this is the
   * inflated root.
   */
  public LinearLayout getRoot() {
    return rootLayout;
  }


  // Inflates the layout and binds every required view; a missing one is reported by its resource name.
  public static TestSeriesBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot set to false, the inflated view is returned unattached,
    // and the caller must add it to a hierarchy itself.
    View root = inflater.inflate(R.layout.fragment_test_series, null, false);
    // Each step sets this before its search, so the error path reports the first view that was not
    // found. For example, if no_data_layout is found but no_network_layout is not, id still equals
    // R.id.no_network_layout when control reaches the throw.
    int id;
    id = R.id.no_data_layout;
    // findChildViewById searches the root's descendants and returns null when no view carries that
    // ID.
    View no_data_layout = ViewBindings.findChildViewById(root, R.id.no_data_layout);

    if (no_data_layout != null) {
      // Wrapped through EmptyStateBinding.bind before the next lookup, and the result is later
      // passed to the constructor as noDataLayout.
      EmptyStateBinding binding_no_data_layout = EmptyStateBinding.bind(no_data_layout);
      id = R.id.no_network_layout;
      View no_network_layout = ViewBindings.findChildViewById(root, R.id.no_network_layout);

      if (no_network_layout != null) {
        NoNetworkLayoutBinding binding_no_network_layout = NoNetworkLayoutBinding.bind(no_network_layout);
        id = R.id.preferenceCategoryClose;
        // The generic findChildViewById takes its type from the assignment. A view of another
        // class under this ID would fail here with ClassCastException rather than the missing-view
        // error.
        ImageView preferenceCategoryClose = ViewBindings.findChildViewById(root, R.id.preferenceCategoryClose);

        if (preferenceCategoryClose != null) {
          id = R.id.preferenceCategorySearchBox;
          EditText preferenceCategorySearchBox = ViewBindings.findChildViewById(root, R.id.preferenceCategorySearchBox);

          if (preferenceCategorySearchBox != null) {
            id = R.id.preferenceCategorySearchIcon;
            ImageView preferenceCategorySearchIcon = ViewBindings.findChildViewById(root, R.id.preferenceCategorySearchIcon);

            if (preferenceCategorySearchIcon != null) {
              id = R.id.search_layout;
              RelativeLayout search_layout = ViewBindings.findChildViewById(root, R.id.search_layout);

              if (search_layout != null) {
                id = R.id.searchbutton;
                Button searchbutton = ViewBindings.findChildViewById(root, R.id.searchbutton);

                if (searchbutton != null) {
                  id = R.id.test_series_list;
                  RecyclerView test_series_list = ViewBindings.findChildViewById(root, R.id.test_series_list);

                  if (test_series_list != null) {
                    id = R.id.test_series_swipe_refresh;
                    SwipeRefreshLayout test_series_swipe_refresh = ViewBindings.findChildViewById(root, R.id.test_series_swipe_refresh);

                    if (test_series_swipe_refresh != null) {
                      id = R.id.testsearch;
                      RelativeLayout testsearch = ViewBindings.findChildViewById(root, R.id.testsearch);

                      if (testsearch != null) {
                        // Reached only when every lookup returned non-null. The cast assumes the
                        // layout's root element is a LinearLayout.
                        return new TestSeriesBinding((LinearLayout) root, binding_no_data_layout, binding_no_network_layout, preferenceCategoryClose, preferenceCategorySearchBox, preferenceCategorySearchIcon, search_layout, test_series_list, test_series_swipe_refresh);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after some lookup returned null. getResourceName turns id into its full
    // package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
