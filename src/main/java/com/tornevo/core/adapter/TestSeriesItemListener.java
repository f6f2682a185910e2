package com.tornevo.core.adapter;

import com.tornevo.core.model.QuizTestSeriesDataModel;

public interface TestSeriesItemListener {
    void setSelectedTestSeries(QuizTestSeriesDataModel model);

    void startPayment(QuizTestSeriesDataModel model);
}
