/*
 * Keeps a nested linear layout and a title text, taken from the second and third constructor
 * arguments; the root is ignored.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class ContainerTextBinding {
    public final LinearLayout container;
    public final TextView title;
    public ContainerTextBinding(LinearLayout root, LinearLayout action, TextView action2) { this.container = action; this.title = action2; }
}
