/*
 * Holds a LinearLayout row and five ImageViews in positional order, first to fifth, exactly as
 * passed. It does no lookups, so the caller decides which image goes into which slot.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/// Layout holding five ImageViews.
public final class IconRowBinding {

    public final LinearLayout rootLayout;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;

    public IconRowBinding(LinearLayout rootLayout, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon) {
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
    }
}
