/*
 * Declares one setter that passes video doubts as a raw, untyped list.
 */
package app.callback;

import java.util.List;

public interface UserVideoDoubtsView extends BaseView {
    void setUserVideoDoubts(List doubts);
}
