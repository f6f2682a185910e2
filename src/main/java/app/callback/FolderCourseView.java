/*
 * Adds to BaseView setters for a single folder course, a folder course list and four filter lists;
 * every list setter also passes an integer course id.
 */
package app.callback;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface FolderCourseView extends BaseView{
    void setFolderCourse(CourseModel list);

    void setFolderCourses(List<? extends CourseModel> list, int mCourseId);

    /**
     * The four filter setters share one signature, adding an isNewFilter flag after the list and
     * course id.
     */
    void setFolderFilterOneCourses(List<? extends CourseModel> list, int mCourseId, boolean isNewFilter);

    void setFolderFilterTwoCourses(List<? extends CourseModel> list, int mCourseId, boolean isNewFilter);

    void setFolderFilterThreeCourses(List<? extends CourseModel> list, int mCourseId, boolean isNewFilter);

    void setFolderFilterFourCourses(List<? extends CourseModel> list, int mCourseId, boolean isNewFilter);

}
