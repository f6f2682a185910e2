/*
 * Adds to BaseView setters for a workshop list, a session list, and one workshop's details as a
 * single WorkShopItems value.
 */
package app.callback;

import com.tornevo.core.model.SessionsItem;
import com.tornevo.core.model.WorkShopItems;

import java.util.List;

public interface WorkshopView extends BaseView {
    void setWorkshops(List<WorkShopItems> workshops);

    void setWorkShopSessions(List<SessionsItem> sessions);

    void setWorkShopDetails(WorkShopItems sessionDetails);
}
