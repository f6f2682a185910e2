package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A coupon offered on an item's page; choosing it applies its code at payment.
 */
public class FeaturedDiscountDataModel implements Serializable {
    private String couponCode;
    private String percentOff;
    private String flatPrice;
    private String maxDiscount;
    private String currency;
    private String description;

    public String getCouponCode() {
        return couponCode;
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

    public String getDescription() {
        return description;
    }
}
