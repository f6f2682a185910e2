package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class BlogBinding {
    public final ConstraintLayout root;
    public final TextView dailyNoData;
    public final TextView dailyNoInternet;
    public final RecyclerView dailyRcv;
    public final SwipeRefreshLayout dailyRefresh;
    public final TextView header;

    public BlogBinding(ConstraintLayout root, TextView dailyNoData, TextView dailyNoInternet, RecyclerView dailyRcv, SwipeRefreshLayout dailyRefresh, TextView header) {
        this.root = root;
        this.dailyNoData = dailyNoData;
        this.dailyNoInternet = dailyNoInternet;
        this.dailyRcv = dailyRcv;
        this.dailyRefresh = dailyRefresh;
        this.header = header;
    }
}
