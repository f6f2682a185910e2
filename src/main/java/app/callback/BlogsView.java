/*
 * Declares one callback that hands implementers a list of NewBlogsDataModel items.
 */
package app.callback;

import com.tornevo.core.model.NewBlogsDataModel;
import java.util.List;

public interface BlogsView extends BaseView {
    void setNewBlogs(List<NewBlogsDataModel> list);
}
