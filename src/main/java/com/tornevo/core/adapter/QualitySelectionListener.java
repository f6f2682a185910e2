package com.tornevo.core.adapter;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;

public interface QualitySelectionListener {
    void onQualitySelected(LiveStreamModel liveStreamModel, AllRecordModel model);
}
