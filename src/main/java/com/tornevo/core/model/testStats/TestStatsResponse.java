package com.tornevo.core.model.testStats;

import java.io.Serializable;

public class TestStatsResponse implements Serializable {
    private String data;
    private String correctPercentage;

    public String getData() {
        return data;
    }

    public String getCorrectPercentage() {
        return correctPercentage;
    }
}
