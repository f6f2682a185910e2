package com.tornevo.core.adapter;

import com.tornevo.core.model.TestSeriesModel;


public interface TestSeriesActionListener {
    void insertDemoLead(String testSeriesId);

    void startPayment(TestSeriesModel testSeriesModel);
}
