/*
 * Adds to BaseView a parent folder name-and-url setter and a raw list setter with cfId.
 */
package app.callback;

import java.util.List;

public interface FolderLevelCoursesView extends BaseView{
    void setParentFolderLevelCourse(String parentfolderName, String parentFolderUrl);

    void setFolderLevelCourses(List list, String cfId);

}
