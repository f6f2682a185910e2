/*
 * Declares QR-created and success callbacks without arguments, and a start callback carrying a
 * CustomOrderModel.
 */
package app.callback;

import com.tornevo.core.model.CustomOrderModel;

public interface PaymentView extends BaseView {
    void qrCodeCreated();
    void paymentSuccessful();
    void startPayment(CustomOrderModel model);
}
