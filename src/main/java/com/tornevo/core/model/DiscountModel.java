package com.tornevo.core.model;

import java.io.Serializable;

public class DiscountModel implements Serializable {
    private String couponCode;
    private String couponMessage;
    private String percentOff;
    private String flatPrice;
    private String maxDiscount;
    private String currency;
    private String totalTestTitle;
    private String totaltestpdf;

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponMessage() {
        return couponMessage;
    }

    public String getPercentOff() {
        return percentOff;
    }

    public String getFlatPrice() {
        return flatPrice;
    }

    public String getMaxDiscount() {
        return maxDiscount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTotalTestTitle() {
        return totalTestTitle;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
    }
}
