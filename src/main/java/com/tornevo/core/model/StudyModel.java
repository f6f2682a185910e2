package com.tornevo.core.model;

import java.io.Serializable;

public class StudyModel implements Serializable {
    private String image;
    private String title;
    private String description;
    private String freeStatus;
    private String purchasedStatus;
    private String demoPdf;
    private String price;
    private String priceKicker;
    private String discountPrice;
    private String pdfLink;
    private String saveFlag;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}
