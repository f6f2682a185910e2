package app.callback;

import java.util.List;

/**
 * Three raw lists arrive separately; noData takes no arguments.
 */
public interface StudyDataView extends BaseView {
    void setStudyData(List list);
    void setLiveAndUpcomingData(List list);
    void setFreeCourses(List list);
    void noData();
}
