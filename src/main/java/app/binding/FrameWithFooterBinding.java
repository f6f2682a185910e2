package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * The footer is a nested ToolbarBinding; its views are reached through that object, not here.
 */
public final class FrameWithFooterBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ToolbarBinding footer;

    public FrameWithFooterBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout frameLayout,
            @NonNull ToolbarBinding footer) {
        this.frameLayout = frameLayout;
        this.footer = footer;
    }

}
