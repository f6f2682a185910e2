package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.classcast.studymantra.R;

/**
 * Base of the data-bound layouts: keeps the root view, finds the views of a layout by id into
 * numbered slots, and runs a subclass's bindings when it has changes pending.
 */
public abstract class DataBoundLayout {
    public final View root;

    protected DataBoundLayout(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Tags the root with this binding, so that code holding the view can get back to it. */
    protected void setRootTag(View view) {
        view.setTag(R.id.data_binding, this);
    }

    /** Runs the pending bindings now. */
    protected void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public abstract boolean hasPendingBindings();

    /** Writes the bound values to the views; layouts without expressions have nothing to write. */
    public void executeBindings() {
    }

    /** Marks every binding of the layout as changed; layouts without expressions have none. */
    public void invalidateAll() {
    }

    /**
     * Returns count slots: slot 0 holds the root, and each view of the layout whose id is a key
     * of viewsWithIds goes to the slot that id maps to. Slots whose view is absent stay null.
     */
    public static Object[] mapBindings(View root, int count, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        bindings[0] = root;
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int id = view.getId();
        if (id != View.NO_ID && viewsWithIds != null) {
            int slot = viewsWithIds.get(id, -1);
            if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
