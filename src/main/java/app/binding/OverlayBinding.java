/*
 * Holds a RelativeLayout root with one ImageView and one plain View, each stored in a final field
 * by the constructor from views its caller already found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class OverlayBinding {

    public final RelativeLayout rootLayout;

    public final ImageView imageView;

    public final View dividerView;

    public OverlayBinding(RelativeLayout rootLayout, ImageView imageView, View dividerView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.dividerView = dividerView;
    }
}
