package app.callback;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.UpcomingLiveModel;

import java.util.List;

/**
 * setLiveModel takes a single UpcomingLiveModel; previous lives come as recorded videos.
 */
public interface UpcomingLiveView extends BaseView {
    void setLiveModel(UpcomingLiveModel list);

    void setPreviousLive(List<AllRecordModel> recordModelArrayList);

    void noData(boolean value);
}
