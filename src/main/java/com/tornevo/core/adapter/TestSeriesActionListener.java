package com.tornevo.core.adapter;


public interface TestSeriesActionListener {
    void insertDemoLead(String testSeriesId);
}
