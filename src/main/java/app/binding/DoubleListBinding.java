/*
 * Binds the quiz series categories layout, which has one heading and two lists. inflate builds the
 * layout, optionally attaches it to a parent, and hands the root to bind. bind looks up the
 * heading and both lists in that order and throws on the first id it cannot find. Each view is
 * also exposed under a second field name that holds the same object.
 */
package app.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.classcast.studymantra.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class DoubleListBinding {
  public final RecyclerView firstRecyclerView;

  public final RecyclerView secondRecyclerView;

  public final TextView textView;

  public final LinearLayout root;

  // The quiz series categories screen reads the heading and the two lists under these names.
  public final TextView categories;

  public final RecyclerView rvTestSeriesCategories;

  public final RecyclerView rvTestSeriesData;

  /**
   * Each argument is stored twice, once under a generic name and once under an alias, so both
   * names always refer to one view.
   */
  public DoubleListBinding(LinearLayout rootView, TextView textView,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.textView = textView;
    this.root = rootView;
    this.categories = textView;
    this.rvTestSeriesCategories = firstRecyclerView;
    this.rvTestSeriesData = secondRecyclerView;
  }

  /**
   * Inflates with attach set to false and then calls addView itself, so bind sees the same root
   * either way. When attachToParent is true, parent must not be null, because addView is called on
   * it.
   */
  public static DoubleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz_series_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all three ids resolve beneath rootView. The root must be a
   * LinearLayout, or the cast on the return line throws ClassCastException.
   */
  public static DoubleListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.categories;
      TextView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }
      id = R.id.rv_test_series_categories;
      RecyclerView rvTestSeriesCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvTestSeriesCategories == null) {
        break missingId;
      }
      id = R.id.rv_test_series_data;
      RecyclerView rvTestSeriesData = ViewBindings.findChildViewById(rootView, id);
      if (rvTestSeriesData == null) {
        break missingId;
      }
      return new DoubleListBinding((LinearLayout) rootView, categories, rvTestSeriesCategories, rvTestSeriesData);
    }
    // id names whichever of the three lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
