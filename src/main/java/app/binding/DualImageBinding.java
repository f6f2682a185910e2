/*
 * Holds final references to two image views handed in by the caller, so both can be reached
 * through one object without lookups.
 */
package app.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DualImageBinding {
    public final ImageView leftImage;
    public final ImageView rightImage;

    public DualImageBinding(ConstraintLayout rootView, ImageView leftImage, ImageView rightImage) {
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

}
