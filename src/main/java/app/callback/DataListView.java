/*
 * Declares a setter for CourseTestSeriesDataModel items and a no-data callback that takes no
 * arguments.
 */
package app.callback;

import com.tornevo.core.model.CourseTestSeriesDataModel;
import java.util.List;

public interface DataListView extends BaseView{
    void setData(List<CourseTestSeriesDataModel> data);
    void setNoDataLayout();
}
