/*
 * Standalone, not a BaseView: receives live video details, or an Integer and string for errors.
 */
package app.callback;

import com.tornevo.core.model.liveVideoDetailsModel.Data;

public interface LiveVideoDetailsView {
    void setLiveVideoDetails(Data data);

    void handleLiveVideoErrors(Integer num, String str) ;
}
