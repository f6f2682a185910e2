package com.tornevo.core.model;

import java.io.Serializable;

public class QuizTestSeriesDataModel implements Serializable {
    private String id;
    private String title;
    private String offerPrice;
    private String feature1;
    private String feature2;
    private String feature3;
    private String logo;
    private String priceWithoutGst;
    private String price;
    private String priceKicker;
    private String isPaid;
    private String totaltesttitle;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }

    public String getLogo() {
        return logo;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }
}
