package com.tornevo.core.adapter;

import com.tornevo.core.model.ExamSpecialModel;

public interface WatchClickListener {
    void onWatchClick(ExamSpecialModel model);
}
