/*
 * Declares one click callback that carries the View, a string tag and a position.
 */
package app.callback;

import android.view.View;

public interface ClickView extends BaseView {
    void onClick(View view, String tag, int position);
}
