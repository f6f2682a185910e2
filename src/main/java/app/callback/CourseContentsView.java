package app.callback;

import java.util.List;

/**
 * Contents arrive as raw Lists; the V2 variant keeps the same list-and-string signature.
 */
public interface CourseContentsView extends BaseView {
    void setSubFolderCourse(List list);

    void setCourseContents(List list, String str);

    void setParentContents(List list);

    void setCourseContentsV2(List list, String str);
}
