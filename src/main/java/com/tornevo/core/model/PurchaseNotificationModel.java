package com.tornevo.core.model;

import java.io.Serializable;

/**
 * What a purchase notification tells about the item bought.
 */
public class PurchaseNotificationModel implements Serializable {
    private String title;
    private String itemId;
    private String image;
    private String price;
    private String priceWithoutGst;
    private String mrp;
    private String testSeriesId;
    private PurchaseType itemType;
    private String enableInternationalPrice;
    private String folderWiseCourse;
    private String currency;

    public PurchaseNotificationModel(String title, String itemId, String image, String price, String priceWithoutGst, String mrp, String testSeriesId, PurchaseType itemType, String enableInternationalPrice, String folderWiseCourse, String currency) {
        this.title = title;
        this.itemId = itemId;
        this.image = image;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.mrp = mrp;
        this.testSeriesId = testSeriesId;
        this.itemType = itemType;
        this.enableInternationalPrice = enableInternationalPrice;
        this.folderWiseCourse = folderWiseCourse;
        this.currency = currency;
    }

    public PurchaseNotificationModel(DialogPaymentModel paymentModel) {
        this(paymentModel.getTitle(), paymentModel.getItemId(), paymentModel.getImage(), paymentModel.getPrice(), paymentModel.getPriceWithoutGst(), paymentModel.getMrp(), paymentModel.getTestSeriesId(), paymentModel.getItemType(), paymentModel.getEnableInternationalPrice(), paymentModel.getFolderWiseCourse(), paymentModel.getCurrency());
    }

    public String getTitle() {
        return title;
    }

    public String getItemId() {
        return itemId;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getMrp() {
        return mrp;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public PurchaseType getItemType() {
        return itemType;
    }

    public String getEnableInternationalPrice() {
        return enableInternationalPrice;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getCurrency() {
        return currency;
    }
}
