package app.callback;

import java.util.ArrayList;

public interface SectionView extends BaseView {
    void setLiveVideos(ArrayList data);

    /**
     * storageVisibility is an int passed together with the raw section list.
     */
    void setSection(ArrayList data, int storageVisibility);

    void setLayoutForNoConnection();
}
