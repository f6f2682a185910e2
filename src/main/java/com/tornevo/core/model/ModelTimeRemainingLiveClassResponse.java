package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class ModelTimeRemainingLiveClassResponse implements Serializable {
    private List<ModelTimeRemainingLiveClassData> data;

    public List<ModelTimeRemainingLiveClassData> getData() {
        return data;
    }
}
