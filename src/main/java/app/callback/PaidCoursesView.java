/*
 * Declares a callback for no connection, a setter for a TeacherPaidCourseModel list, and a setter
 * for the selected course.
 */
package app.callback;

import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

public interface PaidCoursesView extends BaseView {
    void setLayoutForNoConnection();

    void setPaidCourses(List<TeacherPaidCourseModel> data);

    void setSelectedPaidCourse(TeacherPaidCourseModel item);
}
