package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.DiscountRequestModel;

import app.callback.CouponView;

/** The payment sheet of the course and test screens: a coupon checked for the item shown. */
public class PaymentViewModel extends CustomPaymentViewModel {

    public PaymentViewModel(Application application) {
        super(application);
    }

    /** Checks a coupon for an item bought outright (no upgrade). */
    public void discount(CouponView listener, DiscountRequestModel requestModel) {
        applyDiscount(listener, requestModel, null);
    }
}
