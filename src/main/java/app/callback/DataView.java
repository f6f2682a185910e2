package app.callback;

import java.util.List;

public interface DataView extends BaseView {
    /**
     * Unlike DataListView, the data here is typed as a List of String.
     */
    void setData(List<String> data);

    void noData();
}
