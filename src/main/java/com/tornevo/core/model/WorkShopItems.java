package com.tornevo.core.model;

import java.io.Serializable;

public class WorkShopItems implements Serializable {
    private String price;
    private String is_purchased;
    private String is_recurring;
    private String start_date;
    private String end_date;
    private String title;
    private String duration;
    private String description;
    private String image;
    private String status;
    private String mrp;
    private String allow_join;
    private String meeting_link;
    private String allow_payment;
    private String id;
    private String is_registered;

    public String getPrice() {
        return price;
    }

    public String getIs_purchased() {
        return is_purchased;
    }

    public String getIs_recurring() {
        return is_recurring;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getTitle() {
        return title;
    }

    public String getDuration() {
        return duration;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getStatus() {
        return status;
    }

    public String getMrp() {
        return mrp;
    }

    public String getAllow_join() {
        return allow_join;
    }

    public String getMeeting_link() {
        return meeting_link;
    }

    public String getAllow_payment() {
        return allow_payment;
    }

    public String getId() {
        return id;
    }

    public String getIs_registered() {
        return is_registered;
    }
}
