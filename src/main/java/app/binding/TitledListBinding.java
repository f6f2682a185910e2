/*
 * Holds a recycler and a title; the constructor takes the title before the recycler and does not
 * keep the root.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitledListBinding {
    public final RecyclerView recycler;
    public final TextView title;
    public TitledListBinding(LinearLayout root, TextView title, RecyclerView recycler) { this.recycler = recycler; this.title = title; }
}
