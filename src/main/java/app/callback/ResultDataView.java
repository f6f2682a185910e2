package app.callback;

import java.util.List;

public interface ResultDataView extends BaseView {
    /**
     * Same shape as DataView: a typed String list plus an argument-free noData.
     */
    void setData(List<String> sample);

    void noData();
}
