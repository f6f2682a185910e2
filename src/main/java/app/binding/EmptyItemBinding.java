/*
 * Holds the icon, the message text and the enclosing layout of an empty-state item.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class EmptyItemBinding {
    public final LinearLayout layout;
    public final ImageView icon;
    public final TextView message;

    /**
     * The layout comes last in the argument list, although it is the outer view.
     */
    public EmptyItemBinding(ImageView imageView, TextView textView, LinearLayout linearLayout) {
        this.layout = linearLayout;
        this.icon = imageView;
        this.message = textView;
    }
}
