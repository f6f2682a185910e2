/*
 * Holds an icon, a linear layout and a recycler; the relative layout passed as the third argument
 * is not kept, and there is no root field.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageListBinding2 {
    public final ImageView icon;
    public final LinearLayout container;
    public final RecyclerView recycler;
    public ImageListBinding2(ImageView action, LinearLayout action2, RelativeLayout relativeLayout, RecyclerView recycler) { this.icon = action; this.container = action2; this.recycler = recycler; }
}
