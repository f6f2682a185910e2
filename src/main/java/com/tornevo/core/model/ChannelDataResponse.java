package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class ChannelDataResponse implements Serializable {
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }
}
