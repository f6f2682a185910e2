package app.callback;

import com.tornevo.core.model.AllRecordModel;

import java.util.List;

public interface ResultDataView extends BaseView {
    /**
     * A page of recorded classes, or an argument-free noData.
     */
    void setData(List<? extends AllRecordModel> list);

    void noData();
}
