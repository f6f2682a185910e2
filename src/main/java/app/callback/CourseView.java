/*
 * Adds to BaseView setters for a course list, a selected course and a sub-course list, plus
 * no-connection and hide-dialog calls.
 */
package app.callback;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseView extends BaseView{
    void setCourses(List<CourseModel> courseList);
    void setLayoutForNoConnection();
    void setSelectedCourse(CourseModel courseModel);
    void setCourseSubs(List<CourseModel> subList);
    void hideDialog();
}
