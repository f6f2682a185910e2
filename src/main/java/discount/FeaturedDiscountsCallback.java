package discount;

import android.view.View;

import app.binding.DialogPaymentsBinding;
import app.callback.CouponView;
import app.callback.FeaturedDiscountView;
import app.config.PaymentHelper2;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import java.util.List;

/**
 * The featured discounts offered on the item of a payment sheet (not s9.FeaturedDiscountsCallback,
 * which is a layout binding). The section shows only when there are discounts, with the first
 * one's code offered in the coupon field; choosing one applies its code like a typed coupon.
 */
public final class FeaturedDiscountsCallback implements FeaturedDiscountView {
    public final DialogPaymentsBinding binding;
    public final PaymentHelper2 helper;
    public final CustomPaymentViewModel viewModel;
    public final CouponView couponView;
    public final DialogPaymentModel paymentModel;

    public FeaturedDiscountsCallback(DialogPaymentsBinding binding, PaymentHelper2 helper, CustomPaymentViewModel viewModel, CouponView couponView, DialogPaymentModel paymentModel) {
        this.binding = binding;
        this.helper = helper;
        this.viewModel = viewModel;
        this.couponView = couponView;
        this.paymentModel = paymentModel;
    }

    @Override
    public void setFeaturedDiscounts(List<FeaturedDiscountDataModel> discounts) {
        if (AppUtils.isEmpty(discounts)) {
            binding.featuredDiscountLayout.setVisibility(View.GONE);
            return;
        }
        binding.featuredDiscountLayout.setVisibility(View.VISIBLE);
        binding.couponText.setHint(discounts.get(0).getCouponCode());
    }

    @Override
    public void discountOnClick(FeaturedDiscountDataModel discount) {
        binding.couponText.setText(discount.getCouponCode());
        viewModel.applyDiscount(couponView, new DiscountRequestModel(discount.getCouponCode(), "", String.valueOf(paymentModel.getItemType().getKey()), paymentModel.getItemId(), paymentModel), helper.previousCourseId);
    }
}
