/*
 * Handles toggling of the test-pass option in the payment dialog. Each toggle records the choice
 * as 1 or 0 on both the custom order and the dialog model. It then recomputes the shown prices
 * through AppUtils.setPaymentPrices, passing the dialog's title, currency, flags and book price
 * together with the helper's discount state.
 */
package app.config;

import android.widget.CompoundButton;

import app.binding.DialogPaymentsBinding;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.utils.AppUtils;

import logging.DebugLog;

public final class PaymentCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final DialogPaymentsBinding binding;
    public final CustomOrderModel customOrder;
    public final PaymentDetailsModel details;
    public final DialogPaymentModel dialogModel;
    public final PaymentHelper2 owner;

    public PaymentCheckChangeListener(DialogPaymentsBinding dialogPaymentsBinding, CustomOrderModel customOrderModel, DialogPaymentModel dialogPaymentModel, PaymentHelper2 paymentHelper2, PaymentDetailsModel paymentDetailsModel) {
        this.binding = dialogPaymentsBinding;
        this.customOrder = customOrderModel;
        this.dialogModel = dialogPaymentModel;
        this.owner = paymentHelper2;
        this.details = paymentDetailsModel;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DebugLog.trace();
        if (isChecked) {
            // Turning the option on also checks testPassApply; turning it off leaves that view as
            // it is.
            this.binding.testPassApply.setChecked(true);
            this.customOrder.setTestPassSelected("1");
            this.dialogModel.setTestPassSelected(1);
            PaymentDetailsModel paymentDetailsModel = this.details;
            DialogPaymentModel dialogPaymentModel = this.dialogModel;
            // The base price is the helper's price unless that is 0.0. In that case the extended
            // validity price is parsed, or the regular price when the extended one is empty. With
            // helper price 0.0, an empty extended price and price 499, the base is 499.0; with
            // helper price 350.0, the base is 350.0. A non-numeric chosen string makes parseDouble
            // throw.
            AppUtils.setPaymentPrices(this.binding, paymentDetailsModel, dialogPaymentModel.getTitle(), Double.valueOf(this.owner.price).equals(Double.valueOf(0.0d)) ? Double.parseDouble(AppUtils.isEmpty(dialogPaymentModel.getExtendedValidityPrice()) ? dialogPaymentModel.getPrice() : dialogPaymentModel.getExtendedValidityPrice()) : this.owner.price, this.dialogModel.isTestPassSelected(), this.dialogModel.getEnableInternationalPrice(), this.dialogModel.getFolderWiseCourse(), this.dialogModel.getCurrency(), this.owner.discountApplied, this.owner.discountPercent, this.dialogModel.getBookPrice());
            return;
        }
        // The model must be updated before setPaymentPrices, which reads isTestPassSelected from
        // it.
        this.customOrder.setTestPassSelected("0");
        this.dialogModel.setTestPassSelected(0);
        PaymentDetailsModel paymentDetailsModel2 = this.details;
        DialogPaymentModel dialogPaymentModel2 = this.dialogModel;
        // This uses the same base-price rule as the checked branch, now with the test pass off.
        AppUtils.setPaymentPrices(this.binding, paymentDetailsModel2, dialogPaymentModel2.getTitle(), Double.valueOf(this.owner.price).equals(Double.valueOf(0.0d)) ? Double.parseDouble(AppUtils.isEmpty(dialogPaymentModel2.getExtendedValidityPrice()) ? dialogPaymentModel2.getPrice() : dialogPaymentModel2.getExtendedValidityPrice()) : this.owner.price, this.dialogModel.isTestPassSelected(), this.dialogModel.getEnableInternationalPrice(), this.dialogModel.getFolderWiseCourse(), this.dialogModel.getCurrency(), this.owner.discountApplied, this.owner.discountPercent, this.dialogModel.getBookPrice());
    }
}
