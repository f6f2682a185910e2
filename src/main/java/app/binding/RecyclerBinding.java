/*
 * Holds the RecyclerView found in a layout whose root is a LinearLayout; its field is not marked
 * @NonNull.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {
    public final RecyclerView recyclerView;

    public RecyclerBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

}
