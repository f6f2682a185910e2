package com.tornevo.core.model;

import java.io.Serializable;

public class ComboModel implements Serializable {
    private String title;
    private String price;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
