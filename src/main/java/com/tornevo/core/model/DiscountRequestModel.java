package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A coupon to check against an item; the payment model travels with it so that the sheet can be
 * redrawn with the discount.
 */
public class DiscountRequestModel implements Serializable {
    private String couponCode;
    private String userId;
    private String itemType;
    private String itemId;
    private DialogPaymentModel dialogPaymentModel;

    public DiscountRequestModel(String couponCode, String userId, String itemType, String itemId) {
        this.couponCode = couponCode;
        this.userId = userId;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public DiscountRequestModel(String couponCode, String userId, String itemType, String itemId, DialogPaymentModel dialogPaymentModel) {
        this(couponCode, userId, itemType, itemId);
        this.dialogPaymentModel = dialogPaymentModel;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemId() {
        return itemId;
    }

    public DialogPaymentModel getDialogPaymentModel() {
        return dialogPaymentModel;
    }
}
