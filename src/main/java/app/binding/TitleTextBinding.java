/*
 * Holds one title TextView passed by the caller; it performs no lookups or checks.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/// Title text display.
public final class TitleTextBinding {

    public final TextView titleText;

    public TitleTextBinding(LinearLayout root, TextView titleText) {
        this.titleText = titleText;
    }
}
