/*
 * Declares one setter whose list is typed exactly as CourseModel, without a wildcard.
 */
package app.callback;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface FeaturedNormalView extends BaseView {
    void setFeaturedNormalCourses(List<CourseModel> data);
}
