/*
 * Adds to BaseView a selected recorded video setter, a loading visibility flag, and two
 * special-class callbacks, one taking an upcoming live model and one a recorded model.
 */
package app.callback;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.UpcomingLiveModel;

public interface LiveRecordedView extends BaseView {
    void setSelectedRecordVideo(AllRecordModel recordModel);

    void loadingData(boolean visibility);

    void getSpecialClasses(UpcomingLiveModel liveModel);

    void getSpecialRecordedClasses(LiveUpcomingRecordedModel liveUpcomingRecordedModel);
}
