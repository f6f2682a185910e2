/*
 * Delivers a click from a ripple layout to whatever handles it: the containing AdapterView gets it
 * as an item click, otherwise the wrapped child view gets it directly. Nothing is dispatched once
 * a long press has been performed.
 */
package ripple.tasks;

import android.widget.AdapterView;

import com.balysv.materialripple.MaterialRippleLayout;

public final class RippleClickTask implements Runnable {
    public final MaterialRippleLayout rippleLayout;

    public RippleClickTask(MaterialRippleLayout rippleLayout) {
        this.rippleLayout = rippleLayout;
    }

    @Override
    public final void run() {
        MaterialRippleLayout rippleLayout2 = this.rippleLayout;
        if (!rippleLayout2.hasPerformedLongPress) {
            // Stays 0 when the adapter is null, so the item click still fires, with id 0.
            long itemId = 0;
            if (rippleLayout2.getParent() instanceof AdapterView) {
                AdapterView adapterView = (AdapterView) rippleLayout2.getParent();
                int positionForView = adapterView.getPositionForView(rippleLayout2);
                if (adapterView.getAdapter() != null) {
                    itemId = adapterView.getAdapter().getItemId(positionForView);
                }
                // A position of -1 means the view was not found in the adapter view, so no item
                // click is sent.
                if (positionForView != -1) {
                    adapterView.performItemClick(rippleLayout2, positionForView, itemId);
                }
            } else if (!rippleLayout2.rippleInAdapter) {
                rippleLayout2.childView.performClick();
            } else {
                // Reached when the direct parent is not an AdapterView but the layout is flagged
                // as sitting in one. The same position and id rules apply.
                AdapterView findParentAdapterView = rippleLayout2.findParentAdapterView();
                int positionForView2 = findParentAdapterView.getPositionForView(rippleLayout2);
                if (findParentAdapterView.getAdapter() != null) {
                    itemId = findParentAdapterView.getAdapter().getItemId(positionForView2);
                }
                if (positionForView2 != -1) {
                    findParentAdapterView.performItemClick(rippleLayout2, positionForView2, itemId);
                }
            }
        }
    }
}
