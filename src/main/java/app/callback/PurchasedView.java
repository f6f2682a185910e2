/*
 * Declares setters that deliver purchased CourseModel items and, separately, a list of
 * StudyPassDataModel entries for teachers.
 */
package app.callback;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.List;

public interface PurchasedView extends BaseView {
    void setPurchasedCourses(List<CourseModel> data);
    void setPurchasedTeachersList(List<StudyPassDataModel> list);
}
