/*
 * Declares raw-list setters for sections and series, plus an error callback that takes a string.
 */
package app.callback;

import java.util.List;

public interface CreateTestView extends BaseView{
    void setCreateTestSectionList(List list);

    void setCreateTestSeriesList(List list);

    void handleApiErrors(String error);
}
