/*
 * Adds to BaseView one callback receiving a list of free folder courses.
 */
package app.callback;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface FolderFreeCoursesView extends BaseView{
    void setFolderFreeCourses(List<CourseModel> list);
}
