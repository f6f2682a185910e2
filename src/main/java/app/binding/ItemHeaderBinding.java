/*
 * Holds an image, a text view and the nested toolbar binding of a header layout.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemHeaderBinding {
    public final ImageView image;
    public final TextView text;
    public final ToolbarBinding toolbar;

    /**
     * The root LinearLayout argument is not kept, so only the three children are reachable.
     */
    public ItemHeaderBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, ToolbarBinding toolbarBinding) {
        this.image = imageView;
        this.text = textView;
        this.toolbar = toolbarBinding;
    }
}
