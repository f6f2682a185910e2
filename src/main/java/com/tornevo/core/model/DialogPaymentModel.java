package com.tornevo.core.model;

import java.io.Serializable;

public class DialogPaymentModel implements Serializable {
    private String title;
    private String extendedValidityPrice;
    private String price;
    private boolean isTestPassSelected;
    private String enableInternationalPrice;
    private String folderWiseCourse;
    private String currency;
    private String bookPrice;
    private String itemId;
    private String itemType;
    private String priceKicker;
    private String priceWithoutGst;
    private String uhsPrice;
    private String image;
    private boolean isBookSelected;
    private boolean isTestPassCompulsory;
    private boolean isExtended;
    private String upgradeCourses;
    private String disableDiscountCode;

    public String getTitle() {
        return title;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    public String getPrice() {
        return price;
    }

    public boolean isTestPassSelected() {
        return isTestPassSelected;
    }

    public void setTestPassSelected(boolean isTestPassSelected) {
        this.isTestPassSelected = isTestPassSelected;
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

    public String getBookPrice() {
        return bookPrice;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getPriceKicker() {
        return priceKicker;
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

    public boolean isBookSelected() {
        return isBookSelected;
    }

    public boolean isTestPassCompulsory() {
        return isTestPassCompulsory;
    }

    public boolean isExtended() {
        return isExtended;
    }

    public String getUpgradeCourses() {
        return upgradeCourses;
    }

    public String getDisableDiscountCode() {
        return disableDiscountCode;
    }
}
