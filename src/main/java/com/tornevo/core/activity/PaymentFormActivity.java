package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import app.binding.DialogPaymentsBinding;

/**
 * The payment form, opened by PaymentHelper2 instead of the payment sheet when the configuration
 * asks for it: the current order's item and prices (kept on the payment view model) on a full
 * screen, and Razorpay's option, which opens the checkout for the order.
 */
public class PaymentFormActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomPaymentViewModel customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        CustomOrderModel order = customPaymentViewModel.getCurrentOrderModel();
        PaymentDetailsModel details = customPaymentViewModel.getPaymentDetailsModel();
        if (order == null || details == null) {
            finish();
            return;
        }
        DialogPaymentModel item = order.getPaymentModel();
        DialogPaymentsBinding binding = DialogPaymentsBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        double price = Double.parseDouble(AppUtils.isBlank(item.getExtendedValidityPrice())
                ? item.getPrice() : item.getExtendedValidityPrice());
        AppUtils.setPaymentPrices(binding, details, item.getTitle(), price, item.isTestPassSelected(),
                item.getEnableInternationalPrice(), item.getFolderWiseCourse(), item.getCurrency(), false, "",
                item.getBookPrice());
        binding.applyCoupon.setVisibility(View.GONE);
        binding.scanQr.setVisibility(View.GONE);
        binding.playBilling.setVisibility(View.GONE);
        binding.bharatxLayout.setVisibility(View.GONE);
        binding.razorpayLayout.setVisibility(AppUtils.isRazorpayDisabled() ? View.GONE : View.VISIBLE);
        binding.razorpayLayout.setOnClickListener(v -> startPayment(order));
    }
}
