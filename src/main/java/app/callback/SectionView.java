package app.callback;

import com.tornevo.core.model.ModelLiveClassesData;

import java.util.ArrayList;

public interface SectionView extends BaseView {
    void setLiveVideos(ArrayList<ModelLiveClassesData> data);

    /**
     * position is the section selected, passed together with the section titles.
     */
    void setSection(ArrayList<String> data, int position);

    void setLayoutForNoConnection();
}
