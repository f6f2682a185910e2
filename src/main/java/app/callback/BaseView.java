/*
 * Declares the callbacks inherited by every interface that extends it: free purchase start and
 * confirmation, wait dialog control, a no-result message, logout, and checkout from an activity
 * plus a result check by payment id, order id, amount and notes.
 */
package app.callback;

import android.app.Activity;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;

public interface BaseView {
    void initiateFreePurchase(CourseModel course, String amount, String validity);

    void addedFreePurchase();

    void showPleaseWaitDialog();

    void dismissPleaseWaitDialog();

    void setLayoutForNoResult(String message);

    void logout();

    void razorPayCheckout(Activity activity, CustomOrderModel customOrderModel);

    void checkResult(String razorpayPaymentID, String orderId, int amount, String purchaseNotes);
}
