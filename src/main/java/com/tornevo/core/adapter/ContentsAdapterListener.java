package com.tornevo.core.adapter;

import app.callback.PopupView;
import com.tornevo.core.model.AllRecordModel;

public interface ContentsAdapterListener {
    boolean isScreenshotEnabled();

    void setSelectedRecordVideo(AllRecordModel allRecordModel);

    void getHlsLinks(String id, PopupView listener);
}
