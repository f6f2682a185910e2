package app.callback;

import java.util.List;

public interface CourseContentView extends BaseView {
    /**
     * Five content lists arrive through separate calls, each raw and untyped.
     */
    void setAllTopics(List list);

    void setFreeContent(List list);

    void setCourseSubjects(List list);

    void setAllRecorded(List list);

    void setAllConcept(List list);

    void loading(boolean loading);
}
