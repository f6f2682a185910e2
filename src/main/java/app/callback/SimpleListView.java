package app.callback;

import java.util.List;

public interface SimpleListView extends BaseView {
    /**
     * Typed as a List of String, unlike the raw-List callbacks nearby.
     */
    void setView(List<String> data);
}
