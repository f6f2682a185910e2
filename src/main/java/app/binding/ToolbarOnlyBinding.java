/*
 * Keeps the included toolbar's binding passed in as inc.
 */
package app.binding;

import android.widget.RelativeLayout;

public final class ToolbarOnlyBinding {
    public final ToolbarBinding toolbarBinding;

    public ToolbarOnlyBinding(RelativeLayout rootView, ToolbarBinding inc) {
        this.toolbarBinding = inc;
    }

}
