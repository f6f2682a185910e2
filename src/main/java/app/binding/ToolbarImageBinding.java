/*
 * Keeps a toolbar and a logo image view supplied by the caller; ivLogo is stored as logo.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarImageBinding {
    public final Toolbar toolbar;
    public final ImageView logo;

    public ToolbarImageBinding(LinearLayout rootView, Toolbar toolbar, ImageView ivLogo) {
        this.toolbar = toolbar;
        this.logo = ivLogo;
    }
}
