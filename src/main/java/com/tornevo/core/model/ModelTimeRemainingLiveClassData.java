package com.tornevo.core.model;

import java.io.Serializable;

public class ModelTimeRemainingLiveClassData implements Serializable {
    private String time;

    public String getTime() {
        return time;
    }
}
