/*
 * Inflates the course contents screen and binds its search box, two recyclers, buy button, title
 * and an embedded empty-state view into final fields. inflate looks up children one by one in a
 * fixed order and moves childId to each id before its lookup. The first missing view is therefore
 * the one named in the thrown exception. The empty-state child is kept as a binding made from that
 * view, not as the raw view.
 */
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
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class CourseContentsBinding {
    public final LinearLayout container;
    public final FrameLayout contentSearch;
    public final Button floatingBuy;
    /**
     * Built by passing the no_data child view to v9.EmptyStateBinding.bind.
     */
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
        // root is the same object as container, the inflated root layout.
        this.root = container;
    }
    public static CourseContentsBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent, so the caller must attach the returned root.
        View view = inflater.inflate(R.layout.fragment_folder_course_contents_layout, null, false);
        int childId = R.id.content_search;
        FrameLayout contentSearch = ViewBindings.findChildViewById(view, R.id.content_search);
        // no_data is found as a plain View and wrapped before the next lookup. A null at any step
        // skips the rest and reaches the throw with childId naming that view, for example
        // R.id.search_icon when the icon is absent. The root cast assumes a LinearLayout.
        if (contentSearch != null) { childId = R.id.floating_buy; Button floatingBuy = ViewBindings.findChildViewById(view, R.id.floating_buy); if (floatingBuy != null) { childId = R.id.no_data; View no_data = ViewBindings.findChildViewById(view, R.id.no_data); if (no_data != null) { v9.EmptyStateBinding noData = v9.EmptyStateBinding.bind(no_data); childId = R.id.recorded_recycler; RecyclerView recordedRecycler = ViewBindings.findChildViewById(view, R.id.recorded_recycler); if (recordedRecycler != null) { childId = R.id.search; FrameLayout search = ViewBindings.findChildViewById(view, R.id.search); if (search != null) { childId = R.id.search_icon; ImageView searchIcon = ViewBindings.findChildViewById(view, R.id.search_icon); if (searchIcon != null) { childId = R.id.search_text; EditText searchText = ViewBindings.findChildViewById(view, R.id.search_text); if (searchText != null) { childId = R.id.sub_courses_recycler; RecyclerView subCoursesRecycler = ViewBindings.findChildViewById(view, R.id.sub_courses_recycler); if (subCoursesRecycler != null) { childId = R.id.title; TextView title = ViewBindings.findChildViewById(view, R.id.title); if (title != null) { return new CourseContentsBinding((LinearLayout) view, contentSearch, floatingBuy, noData, recordedRecycler, search, searchIcon, searchText, subCoursesRecycler, title); } } } } } } } } }
        // This is reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(childId)));
    }
}
