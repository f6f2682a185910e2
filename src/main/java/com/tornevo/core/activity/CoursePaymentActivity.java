package com.tornevo.core.activity;

import android.widget.Toast;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.StoreOrderModel;

import app.binding.DialogPaymentsBinding;
import app.callback.BillingView;
import app.callback.CouponView;
import app.callback.PaymentView;
import app.config.PlayBillingHelper;
import helpers.PreferenceUtils;

/**
 * A course host that sells the course itself, as MainActivity does: the book order screen it shows
 * hands the course, the add-ons chosen and the delivery address to showBottomPaymentDialog.
 */
public abstract class CoursePaymentActivity extends FragmentHostActivity implements PaymentView, CouponView, BillingView {
    private PlayBillingHelper playBillingHelper;
    private DialogPaymentsBinding paymentsBinding;

    /** The chosen subscription plan is kept for the order, then the course's payment sheet opens. */
    public static void onPlanSelected(CoursePaymentActivity activity, CourseModel course, CourseSubscriptionModel plan) {
        PreferenceUtils.saveObject(plan, activity.sharedpreferences.edit(), "COURSE_SELECTED_SUBSCRIPTION_MODEL");
        activity.showBottomPaymentDialog(course, 0, 0, null);
    }

    /** Buying the course, with its study material and book if chosen, the book sent to the order's address. */
    public void showBottomPaymentDialog(CourseModel course, int isStudyMaterialSelected, int isBookSelected,
                                        StoreOrderModel storeOrderModel) {
        showPaymentSheet(CoursePaymentSheet.coursePayment(sharedpreferences, course, isStudyMaterialSelected, isBookSelected, false),
                storeOrderModel);
    }

    /** The payment sheet of the item, the book sent to the order's address if there is one. */
    protected void showPaymentSheet(DialogPaymentModel item, StoreOrderModel storeOrderModel) {
        if (playBillingHelper == null) {
            playBillingHelper = new PlayBillingHelper(this, this);
        }
        paymentsBinding = CoursePaymentSheet.open(this, playBillingHelper, item, storeOrderModel, this, this);
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        dismissPleaseWaitDialog();
        CoursePaymentSheet.showCouponMessage(this, containerId(), paymentsBinding, discountModel, discountRequestModel);
    }

    @Override
    public void showDialog() {
        showPleaseWaitDialog();
    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void playBillingMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void playBillingPaymentStatus(boolean isSuccess, String orderId) {
        Toast.makeText(this, orderId, Toast.LENGTH_SHORT).show();
    }
}
