/*
 * Adds to BaseView list setters for study data, live and upcoming free classes and free courses,
 * plus a no-data call.
 */
package app.callback;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import java.util.List;

public interface StudyDataView extends BaseView {
    /**
     * The ? extends bounds let callers pass lists of any subtype of each model.
     */
    void setStudyData(List<? extends YoutubeClassStudyModel> list);
    void setLiveAndUpcomingData(List<? extends FreeClassModel> list);
    void setFreeCourses(List<? extends YoutubeClassExamListModel> list);
    void noData();
}
