/*
 * Declares callbacks for a list of center courses, a centers list with an unchecked raw element
 * type, and one selected OfflineCenterCourseModel.
 */
package app.callback;

import com.tornevo.core.model.OfflineCenterCourseModel;

import java.util.List;

public interface CenterCoursesView extends BaseView {
    void setCenterCourses(List<OfflineCenterCourseModel> data);

    void setCenters(List data);

    void setSelectedCourse(OfflineCenterCourseModel itemModel);
}
