/*
 * Holds an input field, a progress bar and a nested linear layout; container is the fourth
 * argument, and the root is not kept.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public final class EditProgressBinding {
    public final EditText input;
    public final ProgressBar progress;
    public final LinearLayout container;
    public EditProgressBinding(LinearLayout root, EditText input, ProgressBar progress, LinearLayout action) { this.input = input; this.progress = progress; this.container = action; }
}
