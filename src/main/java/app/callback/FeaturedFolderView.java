/*
 * Declares one setter that accepts a list of CourseModel or of any subtype.
 */
package app.callback;

import com.tornevo.core.model.CourseModel;
import java.util.List;

public interface FeaturedFolderView extends BaseView {
    void setFeaturedFolderCourses(List<? extends CourseModel> data);
}
