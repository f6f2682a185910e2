/*
 * Holds six views of one bar layout in final public fields: a root LinearLayout, a MaterialButton,
 * two ImageViews and two plain Views. The constructor only stores what its caller passes and looks
 * nothing up itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public final class ActionBarBinding {
    public final LinearLayout rootLayout;

    public final MaterialButton actionButton;

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final View topView;

    public final View bottomView;

    /**
     * Parameters follow field order. The two ImageViews and the two Views are adjacent and share a
     * type, so passing them swapped would still compile.
     */
    public ActionBarBinding(LinearLayout rootLayout, MaterialButton actionButton,
            ImageView leftImage, ImageView rightImage, View topView, View bottomView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.topView = topView;
        this.bottomView = bottomView;
    }
}
