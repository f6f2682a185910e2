package app.callback;

import com.tornevo.core.model.WorkShopItems;

import java.util.List;

/**
 * Workshops and sessions come as raw Lists; details come as one WorkShopItems.
 */
public interface WorkshopView extends BaseView {
    void setWorkshops(List workshops);

    void setWorkShopSessions(List sessions);

    void setWorkShopDetails(WorkShopItems sessionDetails);
}
