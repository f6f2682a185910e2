/*
 * Declares one setter that takes a list of CourseModel or of any subtype.
 */
package app.callback;

import com.tornevo.core.model.CourseModel;
import java.util.List;

public interface LinkedCourseView extends BaseView {

    void setLinkedCourse(List<? extends CourseModel> list);

}
