package com.tornevo.core.model;

import java.io.Serializable;

public class RandomNotificationModel implements Serializable {
    private String notifyWhen;
    private String type;
    private String id;
    private String mrp;
    private String price;
    private String image;
    private String title;

    public String getNotifyWhen() {
        return notifyWhen;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
