package app.config;

import android.view.View;

import app.callback.PaymentView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

/**
 * "Pay with Razorpay" on the payment sheet: closes the sheet, keeps the order as the current one
 * and hands it to the screen, whose startPayment opens the Razorpay checkout.
 */
public final class RazorpayClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final CustomOrderModel order;
    public final PaymentHelper2 helper;
    public final CustomPaymentViewModel viewModel;
    public final PaymentView paymentView;
    public final DialogPaymentModel paymentModel;

    public RazorpayClickListener(BottomSheetDialog dialog, CustomOrderModel order, PaymentHelper2 helper, CustomPaymentViewModel viewModel, PaymentView paymentView, DialogPaymentModel paymentModel) {
        this.dialog = dialog;
        this.order = order;
        this.helper = helper;
        this.viewModel = viewModel;
        this.paymentView = paymentView;
        this.paymentModel = paymentModel;
    }

    public RazorpayClickListener(CustomOrderModel order, PaymentHelper2 helper, BottomSheetDialog dialog, CustomPaymentViewModel viewModel, PaymentView paymentView, DialogPaymentModel paymentModel) {
        this(dialog, order, helper, viewModel, paymentView, paymentModel);
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        viewModel.setCurrentOrderModel(order);
        paymentView.startPayment(order);
    }
}
