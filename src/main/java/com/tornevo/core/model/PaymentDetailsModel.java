package com.tornevo.core.model;

import java.io.Serializable;

/**
 * The price details the payment sheet shows next to the item: kicker, price without GST, UHS
 * price, image, whether a book is added, and how the price is shown (currency, international
 * pricing, folder-wise course).
 */
public class PaymentDetailsModel implements Serializable {
    private String kicker;
    private String priceWithoutGst;
    private String uhsPrice;
    private String image;
    private int isBookSelected;
    private String currency;
    private String enableInternationalPrice;
    private String folderWiseCourse;

    public PaymentDetailsModel(String kicker, String priceWithoutGst, String uhsPrice, String image, int isBookSelected,
                               String currency, String enableInternationalPrice, String folderWiseCourse) {
        this.kicker = kicker;
        this.priceWithoutGst = priceWithoutGst;
        this.uhsPrice = uhsPrice;
        this.image = image;
        this.isBookSelected = isBookSelected;
        this.currency = currency;
        this.enableInternationalPrice = enableInternationalPrice;
        this.folderWiseCourse = folderWiseCourse;
    }

    public String getKicker() {
        return kicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }

    public String getImage() {
        return image;
    }

    public int isBookSelected() {
        return isBookSelected;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEnableInternationalPrice() {
        return enableInternationalPrice;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }
}
