package app.callback;

import java.util.List;

public interface LiveVideosView extends BaseView {
    /**
     * Raw List parameter, so video elements must be cast. The loading state is a separate boolean
     * call.
     */
    void setLiveVideos(List list);

    void setLayoutForNoConnection();
    void loadingData(boolean loading);
}
