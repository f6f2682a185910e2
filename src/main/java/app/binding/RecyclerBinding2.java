/*
 * Holds the single recycler of a linear-layout screen and drops the root argument.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding2 {
    public final RecyclerView recycler;
    public RecyclerBinding2(LinearLayout root, RecyclerView recycler) { this.recycler = recycler; }
}
