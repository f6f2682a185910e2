package app.callback;

import java.util.List;

/**
 * Free courses arrive as a raw List with no fixed element type.
 */
public interface FolderFreeCoursesView extends BaseView{
    void setFolderFreeCourses(List list);
}
