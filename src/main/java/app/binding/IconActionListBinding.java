package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * All four arguments, container first, are kept in fields in the order they are passed.
 */
public final class IconActionListBinding {
    public final LinearLayout container;
    public final ImageView icon;
    public final Button action;
    public final RecyclerView recycler;
    public IconActionListBinding(LinearLayout container, ImageView icon, Button action, RecyclerView recycler) { this.container = container; this.icon = icon; this.action = action; this.recycler = recycler; }
}
