/*
 * Holds a list item's root, RecyclerView and title TextView. The constructor takes the title
 * before the list and stores it under two names, titleText and title, which always refer to the
 * same view.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemBinding {

    public final LinearLayout rootLayout;

    public final RecyclerView itemList;

    public final TextView titleText;
    /** The linked course screen reads the title under this name. */
    public final TextView title;

    public ListItemBinding(LinearLayout rootLayout, TextView titleText, RecyclerView itemList) {
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.titleText = titleText;
        this.title = titleText;
    }
}
