/*
 * Declares two callbacks: one passes a message string, the other a success flag with an order id.
 */
package app.callback;

public interface BillingView {

    void playBillingMessage(String message);

    void playBillingPaymentStatus(boolean isSuccess, String orderId);
}
