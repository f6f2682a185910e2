/*
 * Holds a constraint-layout root and the list inside it, storing the two views exactly as given.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintListBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;

    public ConstraintListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.list = recyclerView;
    }
}
