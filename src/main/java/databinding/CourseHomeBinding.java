package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CourseHomeBinding {
    public final RelativeLayout root;
    public final RecyclerView examCategoryRecycler;
    public final RecyclerView featuredVideosRecycler;
    public final TextView featuredVideosText;
    public final LinearLayout noNetworkLayout;

    public CourseHomeBinding(RelativeLayout root, RecyclerView examCategoryRecycler, RecyclerView featuredVideosRecycler, TextView featuredVideosText, LinearLayout noNetworkLayout) {
        this.root = root;
        this.examCategoryRecycler = examCategoryRecycler;
        this.featuredVideosRecycler = featuredVideosRecycler;
        this.featuredVideosText = featuredVideosText;
        this.noNetworkLayout = noNetworkLayout;
    }
}
