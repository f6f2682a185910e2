package base;

import android.view.View;

import app.databinding.DataBoundLayout;

/**
 * A data-bound layout whose subclass names its pending check and its write pass
 * hasPendingUpdates and applyBindings.
 */
public abstract class BindingBase extends DataBoundLayout {
    protected BindingBase(View root) {
        super(root);
    }

    public abstract boolean hasPendingUpdates();

    public abstract void applyBindings();

    @Override
    public boolean hasPendingBindings() {
        return hasPendingUpdates();
    }

    @Override
    public void executeBindings() {
        applyBindings();
    }

    /** Tells observers of the bound model that it changed; these layouts register none, and requestRebind writes the views. */
    protected void notifyPropertyChanged() {
    }
}
