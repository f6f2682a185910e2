package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Holds only the FrameLayout; callers construct it directly with both views.
 */
public final class FrameBinding {
    @NonNull
    public final FrameLayout frameLayout;

    public FrameBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

}
