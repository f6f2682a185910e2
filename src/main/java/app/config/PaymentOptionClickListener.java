/*
 * Clears an applied coupon in the payment dialog and restores full pricing. It hides the
 * discounted price, the coupon message, the apply and remove buttons and the discount row. It
 * shows the coupon entry field with its submit button, empties the entered code and recomputes
 * prices from the dialog model. Both modes do the same work, and the default one also writes a
 * trace log.
 */
package app.config;

import android.view.View;

import app.binding.DialogPaymentsBinding;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.utils.AppUtils;

import logging.DebugLog;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final DialogPaymentsBinding binding;
    public final PaymentDetailsModel details;
    public final DialogPaymentModel payload;
    public final PaymentHelper2 callback;

    public PaymentOptionClickListener(DialogPaymentsBinding dialogPaymentsBinding, PaymentDetailsModel paymentDetailsModel, DialogPaymentModel dialogPaymentModel, PaymentHelper2 paymentHelper2, int mode) {
        this.mode = mode;
        this.binding = dialogPaymentsBinding;
        this.details = paymentDetailsModel;
        this.payload = dialogPaymentModel;
        this.callback = paymentHelper2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DialogPaymentsBinding dialogPaymentsBinding = this.binding;
                dialogPaymentsBinding.discountedPrice.setVisibility(View.GONE);
                // Zero clears every paint flag on the price text, such as a strike-through.
                dialogPaymentsBinding.price.setPaintFlags(0);
                dialogPaymentsBinding.couponMessageLayout.setVisibility(View.GONE);
                dialogPaymentsBinding.applyCoupon.setVisibility(View.GONE);
                dialogPaymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                dialogPaymentsBinding.discountLayout.setVisibility(View.GONE);
                dialogPaymentsBinding.removeCoupon.setVisibility(View.GONE);
                dialogPaymentsBinding.submitCoupon.setVisibility(View.VISIBLE);
                // Empties the coupon field, so no earlier code stays in place.
                dialogPaymentsBinding.couponText.setText("");
                PaymentDetailsModel paymentDetailsModel = this.details;
                // Unlike the test-pass listener, this always takes the base price from the dialog
                // model: the extended validity price when it is non-empty, otherwise the regular
                // price. For example, an extended price of 599 and a price of 499 give 599.0. The
                // discount flag and percent are still read from the helper, so the recomputed
                // prices reflect whatever values it holds.
                AppUtils.setPaymentPrices(dialogPaymentsBinding, paymentDetailsModel, this.payload.getTitle(), Double.parseDouble(AppUtils.isEmpty(this.payload.getExtendedValidityPrice()) ? this.payload.getPrice() : this.payload.getExtendedValidityPrice()), this.payload.isTestPassSelected(), this.payload.getEnableInternationalPrice(), this.payload.getFolderWiseCourse(), this.payload.getCurrency(), this.callback.discountApplied, this.callback.discountPercent, this.payload.getBookPrice());
                return;
            default:
                // Apart from this trace call, this branch repeats mode 0 step for step.
                DebugLog.trace();
                DialogPaymentsBinding dialogPaymentsBinding2 = this.binding;
                dialogPaymentsBinding2.discountedPrice.setVisibility(View.GONE);
                dialogPaymentsBinding2.price.setPaintFlags(0);
                dialogPaymentsBinding2.couponMessageLayout.setVisibility(View.GONE);
                dialogPaymentsBinding2.applyCoupon.setVisibility(View.GONE);
                dialogPaymentsBinding2.couponLayout.setVisibility(View.VISIBLE);
                dialogPaymentsBinding2.discountLayout.setVisibility(View.GONE);
                dialogPaymentsBinding2.removeCoupon.setVisibility(View.GONE);
                dialogPaymentsBinding2.submitCoupon.setVisibility(View.VISIBLE);
                dialogPaymentsBinding2.couponText.setText("");
                PaymentDetailsModel paymentDetailsModel2 = this.details;
                AppUtils.setPaymentPrices(dialogPaymentsBinding2, paymentDetailsModel2, this.payload.getTitle(), Double.parseDouble(AppUtils.isEmpty(this.payload.getExtendedValidityPrice()) ? this.payload.getPrice() : this.payload.getExtendedValidityPrice()), this.payload.isTestPassSelected(), this.payload.getEnableInternationalPrice(), this.payload.getFolderWiseCourse(), this.payload.getCurrency(), this.callback.discountApplied, this.callback.discountPercent, this.payload.getBookPrice());
                return;
        }
    }
}
