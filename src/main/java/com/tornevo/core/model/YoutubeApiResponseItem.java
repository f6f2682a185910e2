package com.tornevo.core.model;

import java.io.Serializable;

public class YoutubeApiResponseItem implements Serializable {
    private String APIKEY;

    public String getAPIKEY() {
        return APIKEY;
    }
}
