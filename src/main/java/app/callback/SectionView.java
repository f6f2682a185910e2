package app.callback;

import com.tornevo.core.model.ModelLiveClassesData;
import java.util.ArrayList;

public interface SectionView extends BaseView {
    void setLiveVideos(ArrayList<ModelLiveClassesData> data);

    void setSection(ArrayList<String> data, int storageVisibility);

    void setLayoutForNoConnection();
}
