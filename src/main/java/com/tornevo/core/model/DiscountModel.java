package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A coupon as the discount check returns it: its code, message and either a percentage (capped
 * by maxDiscount) or a flat price.
 */
public class DiscountModel implements Serializable {
    private String couponCode;
    private String couponMessage;
    private String percentOff;
    private String flatPrice;
    private String maxDiscount;
    private String currency;
    private String totalTestTitle;
    private String totaltestpdf;

    /**
     * The discount of a featured coupon, before the server has checked it.
     */
    public DiscountModel(FeaturedDiscountDataModel featuredDiscount) {
        this.couponCode = featuredDiscount.getCouponCode();
        this.percentOff = featuredDiscount.getPercentOff();
        this.flatPrice = featuredDiscount.getFlatPrice();
        this.maxDiscount = featuredDiscount.getMaxDiscount();
        this.currency = featuredDiscount.getCurrency();
    }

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
