package app.config;

import android.view.View;

import app.binding.DialogPaymentsBinding;
import app.callback.CouponView;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

/**
 * Submits the coupon typed on the payment sheet to the server for the item; the result goes to the
 * screen's CouponView. The helper's previous course id is sent along for upgrades. Both kinds act
 * the same.
 */
public final class SubmitCouponClickListener implements View.OnClickListener {
    public final DialogPaymentsBinding binding;
    public final PaymentHelper2 helper;
    public final CustomPaymentViewModel viewModel;
    public final CouponView couponView;
    public final DialogPaymentModel paymentModel;
    public final int kind;

    public SubmitCouponClickListener(DialogPaymentsBinding binding, PaymentHelper2 helper, CustomPaymentViewModel viewModel, CouponView couponView, DialogPaymentModel paymentModel, int kind) {
        this.binding = binding;
        this.helper = helper;
        this.viewModel = viewModel;
        this.couponView = couponView;
        this.paymentModel = paymentModel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String couponCode = binding.couponText.getText().toString().trim();
        if (AppUtils.isBlank(couponCode)) {
            binding.couponText.setError(binding.couponText.getContext().getString(com.classcast.studymantra.R.string.invalid_coupon));
            return;
        }
        // As in PaymentHelper2, the user id field stays "": the view model adds the user itself.
        viewModel.applyDiscount(couponView, new DiscountRequestModel(couponCode, "", String.valueOf(paymentModel.getItemType().getKey()), paymentModel.getItemId(), paymentModel), helper.previousCourseId);
    }
}
