package app.wrapper;

import android.widget.LinearLayout;

/**
 * The included "powered by" block of the home screens (kind 20 on the finance home): its root
 * layout, which a screen shows or hides as the app's config asks.
 */
public final class MultiRoleAdapter {
    public final LinearLayout layout;

    public MultiRoleAdapter(LinearLayout layout, int kind) {
        this.layout = layout;
    }
}
