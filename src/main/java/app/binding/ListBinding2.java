/*
 * Holds a relative layout root with an icon, a container and a recycler list, all passed in by the
 * caller.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding2 {

    public final RelativeLayout root;
    public final ImageView icon;
    public final LinearLayout container;
    public final RecyclerView recycler;

    /**
     * root is the third argument, after icon and container, unlike the field order, so callers
     * must follow this order.
     */
    public ListBinding2(ImageView icon, LinearLayout container, RelativeLayout root, RecyclerView recycler) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.recycler = recycler;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
