/*
 * Adds to BaseView one callback receiving a list of counselling data models.
 */
package app.callback;

import com.tornevo.core.model.CounsellingDataModel;
import java.util.List;

public interface CounsellingView extends BaseView {
    void setCounsellingData(List<CounsellingDataModel> list);
}
