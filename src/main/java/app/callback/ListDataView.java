/*
 * Adds to BaseView one setter that receives a plain list of strings.
 */
package app.callback;

import java.util.List;

public interface ListDataView extends BaseView {
    void setView(List<String> list);
}
