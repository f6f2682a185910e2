/*
 * Holds one TextView supplied by the caller; no lookups or checks are done here.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/// Label text display.
public final class LabelTextBinding {

    public final TextView labelText;

    public LabelTextBinding(LinearLayout root, TextView labelText) {
        this.labelText = labelText;
    }
}
