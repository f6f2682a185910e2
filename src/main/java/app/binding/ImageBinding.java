/*
 * Keeps the single image view passed in by the caller.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ImageBinding {
    public final ImageView image;

    public ImageBinding(RelativeLayout rootView, ImageView imageView) {
        this.image = imageView;
    }

}
