/*
 * Holds a section's title TextView and its RecyclerView in final fields. The constructor takes the
 * title before the list, both coming from its caller.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionHeaderBinding {

    public final TextView titleText;

    public final RecyclerView itemList;

    public SectionHeaderBinding(LinearLayout rootLayout, TextView titleText,
            RecyclerView itemList) {
        this.titleText = titleText;
        this.itemList = itemList;
    }
}
