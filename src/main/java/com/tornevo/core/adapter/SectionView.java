package com.tornevo.core.adapter;

import com.tornevo.core.model.ModelLiveClassesData;
import java.util.ArrayList;

public interface SectionView {
    void setLayoutForNoConnection();

    void setLiveVideos(ArrayList<ModelLiveClassesData> liveClasses);

    void setSection(ArrayList<String> sections, int position);
}
