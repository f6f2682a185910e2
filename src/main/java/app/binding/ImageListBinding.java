/*
 * Holds an image view, a relative container, a list and an included toolbar's binding, all
 * supplied by the caller; ivNoData becomes image and rvPapers becomes list.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageListBinding {
    public final ImageView image;
    public final RelativeLayout container;
    public final RecyclerView list;
    public final ToolbarBinding toolbarBinding;

    public ImageListBinding(LinearLayout rootView, ImageView ivNoData, RelativeLayout relativeLayout, RecyclerView rvPapers, ToolbarBinding inc) {
        this.image = ivNoData;
        this.container = relativeLayout;
        this.list = rvPapers;
        this.toolbarBinding = inc;
    }

}
