package com.tornevo.core.model;

import java.io.Serializable;

public class ChannelDataResponse implements Serializable {
    private String items;

    public String getItems() {
        return items;
    }
}
