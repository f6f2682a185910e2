/*
 * Declares a callback for the loading flag and a setter for a QuickLinkDataModel list.
 */
package app.callback;

import com.tornevo.core.model.QuickLinkDataModel;
import java.util.List;

public interface LoadingListView extends BaseView {
    void loading(boolean loading);
    void setList(List<QuickLinkDataModel> list);
}
