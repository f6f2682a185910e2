/*
 * Declares a setter for a RecordedUpcomingDataModel, plus loading and no-data callbacks that each
 * take a boolean.
 */
package app.callback;

import com.tornevo.core.model.RecordedUpcomingDataModel;

public interface RecordedUpcomingView extends BaseView {
    void setData(RecordedUpcomingDataModel data);

    void loadingData(boolean loading);

    void noData(boolean noData);
}
