package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.NoNetworkLayoutBinding;

public final class FragmentTimeTableVideoBinding {
    public final LinearLayout rootView;
    public final RelativeLayout noLiveClassLayout;
    public final ImageView noLiveCourseImage;
    public final NoNetworkLayoutBinding noNetwork;
    public final RecyclerView timetableList;
    public final SwipeRefreshLayout timetableSwipeRefresh;

    public FragmentTimeTableVideoBinding(LinearLayout rootView, RelativeLayout noLiveClassLayout, ImageView noLiveCourseImage, NoNetworkLayoutBinding noNetwork, RecyclerView timetableList, SwipeRefreshLayout timetableSwipeRefresh) {
        this.rootView = rootView;
        this.noLiveClassLayout = noLiveClassLayout;
        this.noLiveCourseImage = noLiveCourseImage;
        this.noNetwork = noNetwork;
        this.timetableList = timetableList;
        this.timetableSwipeRefresh = timetableSwipeRefresh;
    }
}
