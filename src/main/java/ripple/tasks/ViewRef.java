/*
 * Holds the view given at construction; reading its context makes a null view fail at once.
 */
package ripple.tasks;

import android.view.View;

public final class ViewRef {
    public final View view;

    public ViewRef(View view) {
        this.view = view;
        view.getContext();
    }
}
