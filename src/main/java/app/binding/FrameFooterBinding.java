package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * The footer is a nested ToolbarBinding whose views are reached through that object.
 */
public final class FrameFooterBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ToolbarBinding footer;

    public FrameFooterBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout frameLayout,
            @NonNull ToolbarBinding footer) {
        this.frameLayout = frameLayout;
        this.footer = footer;
    }

}
