/*
 * Declares a setter for NavigationLiveClassDataModel items, a callback for no connection, and a
 * callback for the loading flag.
 */
package app.callback;

import com.tornevo.core.model.NavigationLiveClassDataModel;
import java.util.List;

public interface LiveVideosView extends BaseView {
    void setLiveVideos(List<NavigationLiveClassDataModel> list);

    void setLayoutForNoConnection();
    void loadingData(boolean loading);
}
