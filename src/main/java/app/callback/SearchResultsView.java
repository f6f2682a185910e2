/*
 * Declares a setter for results as an Object list and a noResult callback that takes no arguments.
 */
package app.callback;

import java.util.List;

public interface SearchResultsView extends BaseView {
    void setResults(List<Object> data);

    void noResult();
}
