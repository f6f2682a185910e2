package app.callback;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface FeaturedNormalView extends BaseView {
    /**
     * A typed List of CourseModel, unlike the raw list in FeaturedFolderView.
     */
    void setFeaturedNormalCourses(List<CourseModel> data);
}
