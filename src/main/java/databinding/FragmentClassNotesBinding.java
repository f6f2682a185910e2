package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoNetworkLayoutBinding;

import v9.EmptyStateBinding;

public final class FragmentClassNotesBinding {
    public final ConstraintLayout root;
    public final RecyclerView notesRcv;
    public final NoNetworkLayoutBinding noNetworkLayout;
    public final EmptyStateBinding noDataLayout;

    public FragmentClassNotesBinding(ConstraintLayout root, RecyclerView notesRcv, NoNetworkLayoutBinding noNetworkLayout, EmptyStateBinding noDataLayout) {
        this.root = root;
        this.notesRcv = notesRcv;
        this.noNetworkLayout = noNetworkLayout;
        this.noDataLayout = noDataLayout;
    }
}
