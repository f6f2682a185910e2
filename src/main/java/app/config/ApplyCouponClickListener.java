package app.config;

import android.view.View;

import app.binding.DialogPaymentsBinding;

/** "Apply coupon" on the payment sheet: opens the coupon entry. Both kinds act the same. */
public final class ApplyCouponClickListener implements View.OnClickListener {
    public final DialogPaymentsBinding binding;
    public final int kind;

    public ApplyCouponClickListener(DialogPaymentsBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        binding.applyCoupon.setVisibility(View.GONE);
        binding.couponMessageLayout.setVisibility(View.GONE);
        binding.couponLayout.setVisibility(View.VISIBLE);
        binding.couponInputLayout.setVisibility(View.VISIBLE);
        binding.submitCoupon.setVisibility(View.VISIBLE);
        binding.couponText.requestFocus();
    }
}
