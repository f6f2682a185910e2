package com.tornevo.core.activity;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.fragment.CustomFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import app.binding.DialogPaymentsBinding;
import app.callback.CouponView;
import app.callback.PaymentView;
import app.config.PaymentHelper2;
import app.config.PlayBillingHelper;

/**
 * The course payment sheet of the screens that sell a course themselves (MainActivity and the
 * course hosts): the course's payment item, the sheet PaymentHelper2 builds for it, and the coupon
 * answer drawn on that sheet.
 */
final class CoursePaymentSheet {

    private CoursePaymentSheet() {
    }

    /** The payment item of a course, with the add-ons chosen and the price plan kept in the preferences. */
    static DialogPaymentModel coursePayment(SharedPreferences sharedpreferences, CourseModel course,
                                            int isStudyMaterialSelected, int isBookSelected, boolean extend) {
        return coursePayment(sharedpreferences, course, isStudyMaterialSelected, isBookSelected, extend,
                AppUtils.getCoursePrice(course), null);
    }

    /** The same item at the price given, as the installment numbered installmentNo where one is given. */
    static DialogPaymentModel coursePayment(SharedPreferences sharedpreferences, CourseModel course,
                                            int isStudyMaterialSelected, int isBookSelected, boolean extend,
                                            String price, String installmentNo) {
        boolean book = course.getBookModel() != null;
        return new DialogPaymentModel(course.getId(),
                "1".equals(course.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course,
                course.getCourseName(), course.getCourseThumbnail(), price,
                course.getPriceWithoutGst(), course.getMrp(), course.getPriceKicker(), isStudyMaterialSelected,
                isBookSelected, course.getTest_series_id(), null,
                extend ? course.getExtendedValidityPrice() : "", extend ? course.getValidity() : null, extend,
                installmentNo, null, sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), course.getUhsPrice(),
                0, course.getTestPassCompulsory(), course.getDisableDiscountCode(),
                book ? course.getBookModel().getPrice() : "", book ? course.getBookModel().getPriceKicker() : "",
                course.getEnableInternationPricing(), course.getCurrency(), course.getFolderWiseCourse(),
                course.getUpgrade_courses());
    }

    /**
     * The payment item that extends the validity of a bought course (My purchases): the course's
     * id and name, at the extension price the purchase gives.
     */
    static DialogPaymentModel extendPayment(SharedPreferences sharedpreferences, PurchasedCourseModel purchased) {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("id", purchased.getId());
        json.addProperty("courseName", purchased.getCourseName());
        CourseModel course = new com.google.gson.Gson().fromJson(json, CourseModel.class);
        return coursePayment(sharedpreferences, course, 0, 0, true, purchased.getPrice(), null);
    }

    /**
     * Opens the item's sheet as PaymentHelper2 builds it: the order (with the subscription plan
     * chosen, if any) is kept on the payment view model, coupons come back to couponView, Razorpay's
     * button starts the payment and Play Billing goes through playBillingHelper. Returns the sheet's
     * binding, which the coupon answer, arriving later, updates.
     */
    static DialogPaymentsBinding open(CustomAppCompatActivity host, PlayBillingHelper playBillingHelper,
                                      DialogPaymentModel item, StoreOrderModel storeOrderModel,
                                      PaymentView paymentView, CouponView couponView) {
        CustomPaymentViewModel customPaymentViewModel = new ViewModelProvider(host).get(CustomPaymentViewModel.class);
        DialogPaymentsBinding paymentsBinding = DialogPaymentsBinding.inflate(host.getLayoutInflater());
        new PaymentHelper2(host, playBillingHelper).startPaymentFlow(paymentsBinding, item, customPaymentViewModel,
                paymentView, couponView, storeOrderModel);
        return paymentsBinding;
    }

    /** The coupon's answer is drawn on the open sheet by the screen shown in the host's frame. */
    static void showCouponMessage(FragmentActivity host, int containerId, DialogPaymentsBinding paymentsBinding,
                                  DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        Fragment screen = host.getSupportFragmentManager().findFragmentById(containerId);
        if (paymentsBinding != null && screen instanceof CustomFragment && screen.isAdded()) {
            ((CustomFragment) screen).setDiscountView(paymentsBinding, discountModel, discountRequestModel);
        }
    }
}
