package com.tornevo.core.model;

import java.io.Serializable;

public class CommoditiesModel implements Serializable {
    private String name;
    private String price;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
