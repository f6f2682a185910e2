package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FragmentMyCourseBinding {
    public final ConstraintLayout root;
    public final TextView browseCourse;
    public final RecyclerView courseList;
    public final SwipeRefreshLayout courseSwipeRefresh;
    public final ImageView noCorseImage;
    public final LinearLayout noCourseLayout;
    public final LinearLayout noNetworkLayout;

    public FragmentMyCourseBinding(ConstraintLayout root, TextView browseCourse, RecyclerView courseList, SwipeRefreshLayout courseSwipeRefresh, ImageView noCorseImage, LinearLayout noCourseLayout, LinearLayout noNetworkLayout) {
        this.root = root;
        this.browseCourse = browseCourse;
        this.courseList = courseList;
        this.courseSwipeRefresh = courseSwipeRefresh;
        this.noCorseImage = noCorseImage;
        this.noCourseLayout = noCourseLayout;
        this.noNetworkLayout = noNetworkLayout;
    }
}
