/*
 * Adds to BaseView setters for sub-folder courses, parent contents, and course contents passed
 * with a parent id.
 */
package app.callback;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;
import java.util.List;

public interface CourseContentsView extends BaseView {
    void setSubFolderCourse(List<? extends CourseModel> list);

    void setCourseContents(List<FolderCourseContentsModel> contents, String parentId);

    void setParentContents(List<FolderCourseContentsModel> list);

    /**
     * Parallels setCourseContents but accepts a list of any AllRecordModel subtype with the same
     * parent id.
     */
    void setCourseContentsV2(List<? extends AllRecordModel> contents, String parentId);
}
