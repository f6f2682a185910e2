package com.tornevo.core.adapter;

import com.tornevo.core.model.ExamSpecialModel;

public interface ExamSpecialClickListener {
    void onWatchClick(ExamSpecialModel model);
}
