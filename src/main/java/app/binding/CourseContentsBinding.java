package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;

/**
 * Binding for the folder course contents layout; the root LinearLayout is kept as container
 * alongside nine children.
 */
public final class CourseContentsBinding {
    public final LinearLayout container;
    public final FrameLayout contentSearch;
    public final Button floatingBuy;
    public final v9.EmptyStateBinding noData;
    public final RecyclerView recordedRecycler;
    public final FrameLayout search;
    public final ImageView searchIcon;
    public final EditText searchText;
    public final RecyclerView subCoursesRecycler;
    public final TextView title;
    // The screens read these views under these names too.
    public final LinearLayout root;

    public CourseContentsBinding(LinearLayout container, FrameLayout contentSearch, Button floatingBuy, v9.EmptyStateBinding noData, RecyclerView recordedRecycler, FrameLayout search, ImageView searchIcon, EditText searchText, RecyclerView subCoursesRecycler, TextView title) {
        this.container = container; this.contentSearch = contentSearch; this.floatingBuy = floatingBuy; this.noData = noData; this.recordedRecycler = recordedRecycler; this.search = search; this.searchIcon = searchIcon; this.searchText = searchText; this.subCoursesRecycler = subCoursesRecycler; this.title = title;
        this.root = container;
    }
    /**
     * Inflates without a parent and requires every child. One missing ID aborts with
     * NullPointerException instead of returning a partial binding.
     */
    public static CourseContentsBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ params are not applied;
        // the caller attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_folder_course_contents_layout, null, false);
        // childId is advanced before each lookup, so the error names the first missing view, e.g.
        // recorded_recycler when the three before it exist.
        int childId = R.id.content_search;
        FrameLayout contentSearch = (FrameLayout) com.facebook.login.v_2.i(R.id.content_search, view);
        // no_data is wrapped by EmptyStateBinding.bind before the next lookup. The root cast
        // throws ClassCastException if the layout root is not a LinearLayout.
        if (contentSearch != null) { childId = R.id.floating_buy; Button floatingBuy = (Button) com.facebook.login.v_2.i(R.id.floating_buy, view); if (floatingBuy != null) { childId = R.id.no_data; View no_data = com.facebook.login.v_2.i(R.id.no_data, view); if (no_data != null) { v9.EmptyStateBinding noData = v9.EmptyStateBinding.bind(no_data); childId = R.id.recorded_recycler; RecyclerView recordedRecycler = (RecyclerView) com.facebook.login.v_2.i(R.id.recorded_recycler, view); if (recordedRecycler != null) { childId = R.id.search; FrameLayout search = (FrameLayout) com.facebook.login.v_2.i(R.id.search, view); if (search != null) { childId = R.id.search_icon; ImageView searchIcon = (ImageView) com.facebook.login.v_2.i(R.id.search_icon, view); if (searchIcon != null) { childId = R.id.search_text; EditText searchText = (EditText) com.facebook.login.v_2.i(R.id.search_text, view); if (searchText != null) { childId = R.id.sub_courses_recycler; RecyclerView subCoursesRecycler = (RecyclerView) com.facebook.login.v_2.i(R.id.sub_courses_recycler, view); if (subCoursesRecycler != null) { childId = R.id.title; TextView title = (TextView) com.facebook.login.v_2.i(R.id.title, view); if (title != null) { return new CourseContentsBinding((LinearLayout) view, contentSearch, floatingBuy, noData, recordedRecycler, search, searchIcon, searchText, subCoursesRecycler, title); } } } } } } } } }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(childId)));
    }
}
