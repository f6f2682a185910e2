package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class NavigationLiveClassModel implements Serializable {
    private int status;
    private String message;
    private List<NavigationLiveClassDataModel> data;

    public List<NavigationLiveClassDataModel> getData() {
        return data;
    }
}
