package com.tornevo.core.model;

import java.io.Serializable;

public class MarketingNotification implements Serializable {
    private String id;
    private String type;
    private String expiryOn;
    private String price;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getExpiryOn() {
        return expiryOn;
    }

    public String getPrice() {
        return price;
    }
}
