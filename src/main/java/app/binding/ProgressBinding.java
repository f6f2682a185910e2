/*
 * Holds a circular progress bar, its percent label and a nested toolbar binding passed in by the
 * caller; the root argument is not kept.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ProgressBinding {

    public final CircularProgressBar progress;
    public final TextView percentLabel;
    public final ToolbarBinding toolbar;

    public ProgressBinding(RelativeLayout root, CircularProgressBar progress, TextView percentLabel, ToolbarBinding toolbar) {

        this.progress = progress;
        this.percentLabel = percentLabel;
        this.toolbar = toolbar;
    }
}
