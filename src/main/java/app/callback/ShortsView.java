/*
 * Adds to BaseView one setter receiving a list of shorts data models.
 */
package app.callback;

import com.tornevo.core.model.ShortsDataModel;
import java.util.List;

public interface ShortsView extends BaseView{
    void setShorts(List<ShortsDataModel> list);
}
