package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import v9.EmptyStateBinding;

public final class FragmentJobNotificationBinding {
    public final LinearLayout root;
    public final RecyclerView jobsRecycler;
    public final EmptyStateBinding noDataLayout;

    public FragmentJobNotificationBinding(LinearLayout root, RecyclerView jobsRecycler, EmptyStateBinding noDataLayout) {
        this.root = root;
        this.jobsRecycler = jobsRecycler;
        this.noDataLayout = noDataLayout;
    }
}
