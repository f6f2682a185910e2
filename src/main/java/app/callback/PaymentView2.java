/*
 * Adds to BaseView one call that starts payment for an order model.
 */
package app.callback;

import com.tornevo.core.model.OrderModel;

public interface PaymentView2 extends BaseView{
    void startPayment(OrderModel orderModel);
}
