/*
 * Declares one callback that passes chapter data as a raw, untyped list.
 */
package app.callback;

import java.util.List;

public interface ChapterView extends BaseView {
    void setChapterData(List list);
}
