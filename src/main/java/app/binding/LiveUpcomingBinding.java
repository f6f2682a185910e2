package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class LiveUpcomingBinding {
    public final SwipeRefreshLayout root;
    public final TextView liveHeading;
    public final RecyclerView liveRecycler;
    public final ImageView noCorseImage;
    public final LinearLayout noItemLayout;
    public final TextView previousLiveHeading;
    public final RecyclerView previousRecycler;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView upcoming;
    public final RecyclerView upcomingRecycler;
    public final TextView viewMore;

    public LiveUpcomingBinding(SwipeRefreshLayout root, TextView liveHeading, RecyclerView liveRecycler, ImageView noCorseImage, LinearLayout noItemLayout, TextView previousLiveHeading, RecyclerView previousRecycler, SwipeRefreshLayout refreshLayout, TextView upcoming, RecyclerView upcomingRecycler, TextView viewMore) {
        this.root = root;
        this.liveHeading = liveHeading;
        this.liveRecycler = liveRecycler;
        this.noCorseImage = noCorseImage;
        this.noItemLayout = noItemLayout;
        this.previousLiveHeading = previousLiveHeading;
        this.previousRecycler = previousRecycler;
        this.refreshLayout = refreshLayout;
        this.upcoming = upcoming;
        this.upcomingRecycler = upcomingRecycler;
        this.viewMore = viewMore;
    }
}
