package androidx.coordinatorlayout.widget;

import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.model.MarketingNotification;

import java.util.Comparator;

/**
 * Orderings used by the home screens. kind 5: bottom navigation entries by position; kinds 12
 * and 13: marketing notifications by expiry, the soonest first; kind 24: error reports, newest first.
 */
public final class ListOrdering implements Comparator<Object> {

    public final int kind;

    public ListOrdering(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 5:
                return Integer.compare(((BottomNavModel) first).getPosition(), ((BottomNavModel) second).getPosition());
            case 12:
            case 13:
                return Long.compare(((MarketingNotification) first).getExpiryOn(), ((MarketingNotification) second).getExpiryOn());
            case 24:
                return ((la.ErrorReport) first).compareTo((la.ErrorReport) second);
            default:
                throw new IllegalStateException("Unknown comparator kind " + kind);
        }
    }
}
