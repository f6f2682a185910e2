package app.callback;

import java.util.List;

public interface LinkedCourseView extends BaseView {

    /**
     * Raw List parameter, so linked course elements must be cast by implementers.
     */
    void setLinkedCourse(List list);

}
