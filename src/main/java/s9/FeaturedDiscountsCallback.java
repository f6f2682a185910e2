package s9;

import android.view.View;

/** Binding of a section that the player screens include: the screens hold it whole, by its root view. */
public final class FeaturedDiscountsCallback {
    public final View root;

    public FeaturedDiscountsCallback(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
