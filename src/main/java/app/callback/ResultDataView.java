package app.callback;

import com.tornevo.core.model.AllRecordModel;
import java.util.List;

public interface ResultDataView extends BaseView {
    void setData(List<? extends AllRecordModel> sample);

    void noData();
}
