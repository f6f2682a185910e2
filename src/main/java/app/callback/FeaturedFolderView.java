package app.callback;

import java.util.List;

public interface FeaturedFolderView extends BaseView {
    /**
     * Raw List parameter, so folder course elements are untyped for implementers.
     */
    void setFeaturedFolderCourses(List data);
}
