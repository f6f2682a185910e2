/*
 * Declares callbacks for a CurrentAffairBytesModel list, an error message string, and paging that
 * reports a total and a current count.
 */
package app.callback;

import com.tornevo.core.model.CurrentAffairBytesModel;
import java.util.List;

public interface BytesListView extends BaseView {
    void setBytes(List<CurrentAffairBytesModel> data);

    void setLayoutForApiError(String message);

    void loadMore(int total, int current);
}
