package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import v9.EmptyStateBinding;

public final class QuizTestSeriesBinding {
    public final RelativeLayout root;
    public final EmptyStateBinding noData;
    public final LinearLayout noNetworkLayout;
    public final RecyclerView quizTestSeriesRecycler;
    public final SwipeRefreshLayout quizTestSeriesRefresher;
    public final TextView title;

    public QuizTestSeriesBinding(RelativeLayout root, EmptyStateBinding noData, LinearLayout noNetworkLayout, RecyclerView quizTestSeriesRecycler, SwipeRefreshLayout quizTestSeriesRefresher, TextView title) {
        this.root = root;
        this.noData = noData;
        this.noNetworkLayout = noNetworkLayout;
        this.quizTestSeriesRecycler = quizTestSeriesRecycler;
        this.quizTestSeriesRefresher = quizTestSeriesRefresher;
        this.title = title;
    }
}
