package app.config;

import android.view.View;

import app.callback.PaymentView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

/**
 * "Scan QR" on the payment sheet: closes the sheet, keeps the order as the current one and tells
 * the screen, whose qrCodeCreated opens ScanQRActivity. Both kinds act the same.
 */
public final class ScanQrClickListener implements View.OnClickListener {
    public final CustomOrderModel order;
    public final PaymentHelper2 helper;
    public final BottomSheetDialog dialog;
    public final CustomPaymentViewModel viewModel;
    public final PaymentView paymentView;
    public final int kind;

    public ScanQrClickListener(CustomOrderModel order, PaymentHelper2 helper, BottomSheetDialog dialog, CustomPaymentViewModel viewModel, PaymentView paymentView, int kind) {
        this.order = order;
        this.helper = helper;
        this.dialog = dialog;
        this.viewModel = viewModel;
        this.paymentView = paymentView;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        viewModel.setCurrentOrderModel(order);
        paymentView.qrCodeCreated();
    }
}
