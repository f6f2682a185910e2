package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;

import app.callback.CouponView;
import app.callback.EmiDialogView;

/** The payment sheet of the course and test screens: a coupon checked for the item shown. */
public class PaymentViewModel extends CustomPaymentViewModel {

    public PaymentViewModel(Application application) {
        super(application);
    }

    /** Checks a coupon for an item bought outright (no upgrade). */
    public void discount(CouponView listener, DiscountRequestModel requestModel) {
        applyDiscount(listener, requestModel, null);
    }

    /**
     * Asks for the course to be sold in EMIs: the request carries the signed-in user's details,
     * and the server's status picks the screen's success or failure dialog.
     */
    public void requestEmi(EmiDialogView listener, String itemId) {
        listener.showPleaseWaitDialog();
        request(api.emiRequest(loginManager.getUserId(), itemId, String.valueOf(PurchaseType.Course.getKey()),
                loginManager.getEmail(), loginManager.getPhone(), loginManager.getName()), listener, response -> {
            listener.dismissPleaseWaitDialog();
            if (response.getStatus() == 200) {
                listener.showEMISuccessDialog();
            } else {
                listener.showEMIFailureDialog();
            }
        });
    }
}
