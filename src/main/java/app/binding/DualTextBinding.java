package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Keeps the primary and secondary text views in the order passed.
 */
public final class DualTextBinding {
    public final TextView primary;
    public final TextView secondary;
    // The doubt screen reads the two texts under the names of their ids.
    public final TextView reportPost;
    public final TextView reportUser;
    public DualTextBinding(LinearLayout root, TextView primary, TextView secondary, Button action) { this.primary = primary; this.secondary = secondary; this.reportPost = primary; this.reportUser = secondary; }
}
