/*
 * Declares one callback that passes search results as a raw, untyped list.
 */
package app.callback;

import java.util.List;

public interface InstructorSearchView extends BaseView {
    void instructorSearchResult(List result);
}
