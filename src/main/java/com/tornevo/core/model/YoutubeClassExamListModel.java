package com.tornevo.core.model;

import java.io.Serializable;

public class YoutubeClassExamListModel implements Serializable {
    private String totalvideos;

    public String getTotalvideos() {
        return totalvideos;
    }
}
