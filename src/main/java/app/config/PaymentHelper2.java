/*
 * Builds and shows the checkout bottom sheet for one purchasable item. startPaymentFlow reads the
 * saved subscription and pricing plan from preferences and builds a CustomOrderModel. It then
 * takes one of four routes: an interested-payment dialog, showPaymentSheet with the test pass
 * forced, showPaymentSheet with the test pass offered, or its own sheet without it. Both sheet
 * paths store the order on the view model, request featured discounts and upgrade data, render
 * prices through AppUtils.setPaymentPrices, toggle payment options from config and attach
 * listeners that hold this helper. The fields previousCourseId, price, discountApplied and
 * discountPercent are shared mutable state: callbacks such as PaymentUpgradeAction's upgrade-data
 * case write them, and later price rendering and discount requests read them.
 */
package app.config;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.callback.CouponView;
import app.callback.PaymentView;
import app.binding.DialogPaymentsBinding;

import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.classcast.studymantra.R;
import com.google.gson.Gson;

import dialog.EmptyStateBinding;
import discount.FeaturedDiscountsCallback;
import upgrade.TestimonialsMainLayoutBinding;

public final class PaymentHelper2 {

    public final Context context;
    public final PlayBillingHelper playBillingHelper;
    /**
     * Preference file "study_mantra" opened with mode 0, which is Context.MODE_PRIVATE. It holds
     * the selected subscription JSON and pricing plan id.
     */
    public final SharedPreferences appPreferences;
    /**
     * Read once in the constructor, so a config change after this helper is built is not seen by
     * later routing in startPaymentFlow.
     */
    public final boolean testPassEnabled;
    /**
     * Sent with every applyDiscount request. It starts as "" and is replaced by the upgrade data's
     * previous course id, or reset to "" when no upgrade data arrives.
     */
    public String previousCourseId;
    public double price;
    /**
     * Passed, together with discountPercent, to every setPaymentPrices call on the sheet paths. A
     * value left over from an earlier upgrade response therefore still affects the next rendering.
     */
    public boolean discountApplied;
    public String discountPercent;
    /**
     * Taken from AppConfig.isQrPaymentHidden(). When true, the scan-QR option is hidden on both
     * sheet paths.
     */
    public final boolean storeHidden;
    /**
     * Taken from AppConfig.isTestPassMandatory(). When test passes are enabled and none is active,
     * this forces the test-pass sheet even if the item itself does not require a pass.
     */
    public final boolean testPassAvailable;

    public PaymentHelper2(Context context, PlayBillingHelper playBillingHelper_) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playBillingHelper_, "playBillingHelper");
        this.context = context;
        this.playBillingHelper = playBillingHelper_;
        this.appPreferences = context.getSharedPreferences("study_mantra", 0);
        testPassEnabled = AppConfig.isTestPassEnabled();
        AppConfig.getTestPassPrice();
        storeHidden = AppConfig.isQrPaymentHidden();
        if (!AppConfig.isConfigurationUpdated() || AppConfig.getConfiguration().getTestPass() == null || AppUtils.isBlank(AppConfig.getConfiguration().getTestPass().getTEST_PASS_IMAGE())) {
        } else {
            AppConfig.getConfiguration().getTestPass().getTEST_PASS_IMAGE();
        }
        testPassAvailable = AppConfig.isTestPassMandatory();
        // Starting with "" rather than null means applyDiscount gets an empty course id before any
        // upgrade data arrives.
        previousCourseId = "";
        discountPercent = "";
    }

    /**
     * Requests upgrade-course pricing for the item. The result goes to a callback built from the
     * binding, this helper and both models. The plan id defaults to "-1" when none is stored, and
     * the item type is sent as the string form of its key.
     */
    public final void fetchUpgradeCourseData(CustomPaymentViewModel paymentViewModel, final DialogPaymentsBinding paymentsBinding, final DialogPaymentModel paymentModel, final PaymentDetailsModel paymentDetailsModel) {
        String planId = AppUtils.getSharedPreferences(paymentsBinding.root.getContext()).getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        kotlin.jvm.internal.Intrinsics.checkNotNull(planId);

        paymentViewModel.getUpgradeCourseData( new TestimonialsMainLayoutBinding(paymentsBinding,this,paymentModel,paymentDetailsModel) , paymentModel.getItemId(), String.valueOf(paymentModel.getItemType().getKey()), planId);
    }

    /**
     * Routes a purchase. If config is loaded and INTERESTED_PAYMENT_FLOW is "1", it shows the
     * interested dialog and returns. Otherwise the test-pass rules pick showPaymentSheet, or the
     * form activity, or an inline sheet built the same way as in showPaymentSheet but without
     * test-pass handling.
     */
    public final void startPaymentFlow(final DialogPaymentsBinding paymentsBinding, final DialogPaymentModel paymentModel, final CustomPaymentViewModel customPaymentViewModel, final PaymentView customPaymentListener, final CouponView paymentDiscountListener, StoreOrderModel storeOrderModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentsBinding, "paymentsBinding");

        View razorPay = paymentsBinding.razorpayLayout;
        View submitCoupon = paymentsBinding.submitCoupon;
        View couponLayout = paymentsBinding.couponLayout;
        View applyCoupon = paymentsBinding.applyCoupon;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customPaymentViewModel, "customPaymentViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customPaymentListener, "customPaymentListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentDiscountListener, "paymentDiscountListener");

        // Snapshot of the display fields of paymentModel. It is handed to price rendering, the
        // form activity and the coupon-layout listener.
        final PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(paymentModel.getPriceKicker(), paymentModel.getPriceWithoutGst(), paymentModel.getUhsPrice(), paymentModel.getImage(), paymentModel.isBookSelected(), paymentModel.getCurrency(), paymentModel.getEnableInternationalPrice(), paymentModel.getFolderWiseCourse());
        Gson g = new Gson();
        // Gson.fromJson returns null for a null string, so a missing preference yields a null
        // model rather than an exception.
        CourseSubscriptionModel courseSubscriptionModel = g.fromJson(this.appPreferences.getString("COURSE_SELECTED_SUBSCRIPTION_MODEL", null), CourseSubscriptionModel.class);
        String sub_plan_id;
        // With no saved model, or a model without a plan id, the order is built with "" as its
        // subscription plan id.
        if (courseSubscriptionModel != null && courseSubscriptionModel.getRzp_plan_id() != null) {
            sub_plan_id = courseSubscriptionModel.getRzp_plan_id();
        } else {
            sub_plan_id = "";
        }
        final CustomOrderModel customOrderModel = new CustomOrderModel(paymentModel, sub_plan_id);
        // When the configuration is not yet updated the flow is skipped, and only the exact string
        // "1" enables it. Taking this route builds no sheet and sets no order on the view model.
        if (AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getBasic().getINTERESTED_PAYMENT_FLOW()) : false) {
            EmptyStateBinding interestedStudentDialog = new EmptyStateBinding(this.context);
            InterestedPaymentModel interestedPaymentModel;
            // A null store order selects the single-argument InterestedPaymentModel constructor.
            if (storeOrderModel == null) {
                interestedPaymentModel = new InterestedPaymentModel(paymentModel);
            } else {
                interestedPaymentModel = new InterestedPaymentModel(paymentModel, storeOrderModel);
            }
            String pricingPlanId = appPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
            kotlin.jvm.internal.Intrinsics.checkNotNull(pricingPlanId);
            interestedPaymentModel.setPricingPlanId(pricingPlanId);
            interestedStudentDialog.showDialog(interestedPaymentModel);
            return;
        }
        boolean compulsory = testPassEnabled;
        String str = "1";
        // StringsKt.equals with false compares case-sensitively and tolerates null. Example:
        // passes enabled, no active pass, item flag "1" gives shouldCheck true. Same with flag "0"
        // but mandatory config also gives true. Enabled, not excluded, not active gives false. Any
        // other case falls through to the inline sheet.
        if (compulsory && !AppUtils.isTestPassActive() && kotlin.text.StringsKt.equals(paymentModel.isTestPassCompulsory(), str, false)) {
            this.showPaymentSheet(customPaymentViewModel, customOrderModel, storeOrderModel, paymentDetailsModel, paymentModel, paymentsBinding, paymentDiscountListener, customPaymentListener, true);
        } else if (compulsory && !AppUtils.isTestPassActive() && this.testPassAvailable) {
            this.showPaymentSheet(customPaymentViewModel, customOrderModel, storeOrderModel, paymentDetailsModel, paymentModel, paymentsBinding, paymentDiscountListener, customPaymentListener, true);
        } else if (!(!compulsory || AppUtils.isTestPassExcluded() || AppUtils.isTestPassActive())) {
            this.showPaymentSheet(customPaymentViewModel, customOrderModel, storeOrderModel, paymentDetailsModel, paymentModel, paymentsBinding, paymentDiscountListener, customPaymentListener, false);
        } else {
            // The order and store order are set before the form check, so they are in place on
            // both the form path and the sheet path.
            customPaymentViewModel.setCurrentOrderModel(customOrderModel);
            customPaymentViewModel.setCurrentStoreOrderModel(storeOrderModel);
            // On the form path only the details model is stored before the activity starts. No
            // discounts are fetched and no purchase notification is sent.
            if (AppConfig.isShowPaymentForm()) {
                customPaymentViewModel.setPaymentDetailsModel(paymentDetailsModel);
                this.context.startActivity(new Intent(this.context, PaymentFormActivity.class));
                return;
            }
            customPaymentViewModel.resetDiscountModel();
            // Extended items send no purchase notification.
            if (!paymentModel.isExtended()) {
                AppUtils.sendPurchaseNotification(this.context, new PurchaseNotificationModel(paymentModel));
            }
            // The featured-discount fetch returns through a callback, so its result can arrive
            // after the sheet is already shown.
            customPaymentViewModel.getFeaturedDiscountsByItemId(new FeaturedDiscountsCallback(paymentsBinding, this, customPaymentViewModel, paymentDiscountListener, paymentModel), paymentModel.getItemId(), String.valueOf(paymentModel.getItemType().getKey()));
            if (!AppUtils.isBlank(paymentModel.getUpgradeCourses())) {
                this.fetchUpgradeCourseData(customPaymentViewModel, paymentsBinding, paymentModel, paymentDetailsModel);
            }
            double extendedValidityPrice;
            // Example: extended validity price blank and price "499" gives 499.0. Non-numeric text
            // such as "1,000" makes Double.parseDouble throw NumberFormatException.
            if (AppUtils.isBlank(paymentModel.getExtendedValidityPrice())) {
                extendedValidityPrice = Double.parseDouble(paymentModel.getPrice());
            } else {
                String extendedValidityPrice_ = paymentModel.getExtendedValidityPrice();
                kotlin.jvm.internal.Intrinsics.checkNotNull(extendedValidityPrice_);
                extendedValidityPrice = Double.parseDouble(extendedValidityPrice_);
            }
            AppUtils.setPaymentPrices(paymentsBinding, paymentDetailsModel, paymentModel.getTitle(), extendedValidityPrice, paymentModel.isTestPassSelected(), paymentModel.getEnableInternationalPrice(), paymentModel.getFolderWiseCourse(), paymentModel.getCurrency(), this.discountApplied, this.discountPercent, paymentModel.getBookPrice());
            // A new dialog is created on every call, with the binding's root view as its content.
            com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this.context, R.style.SheetDialog);
            bottomSheetDialog.setContentView(paymentsBinding.root);
            bottomSheetDialog.setCanceledOnTouchOutside(true);

            // Coupon entry is shown only when discounts are enabled on the view model and the
            // item's disable flag is not "1". Any earlier coupon text and message are cleared
            // first.
            if (customPaymentViewModel.isDiscountEnabled() && !"1".equals(paymentModel.getDisableDiscountCode())) {
                paymentsBinding.couponMessage.setText("");
                paymentsBinding.couponText.setText("");
                paymentsBinding.couponMessageLayout.setVisibility(View.GONE);
                applyCoupon.setVisibility(View.VISIBLE);
            } else {
                applyCoupon.setVisibility(View.GONE);
            }
            if (AppUtils.isRazorpayDisabled()) {
                razorPay.setVisibility(View.GONE);
            } else {
                razorPay.setVisibility(View.VISIBLE);
            }
            if (storeHidden) {
                paymentsBinding.scanQr.setVisibility(View.GONE);
            } else {
                paymentsBinding.scanQr.setVisibility(View.VISIBLE);
            }
            // The bharatx option is hidden on every path, whatever the configuration.
            paymentsBinding.bharatxLayout.setVisibility(View.GONE);
            if (AppUtils.isPlayBillingEnabled()) {
                paymentsBinding.playBilling.setVisibility(View.VISIBLE);
            } else {
                paymentsBinding.playBilling.setVisibility(View.GONE);
            }
            // A featured discount already selected on the view model is applied again. The request
            // carries its coupon code, an empty second field and the current previousCourseId.
            if (customPaymentViewModel.getSelectedDiscountModel() != null) {
                FeaturedDiscountDataModel featuredDiscountDataModel = customPaymentViewModel.getSelectedDiscountModel();
                DiscountModel discountModel = new DiscountModel(featuredDiscountDataModel);
                String itemTypeString = String.valueOf(paymentModel.getItemType().getKey());
                String itemId = paymentModel.getItemId();
                String couponCode = discountModel.getCouponCode();
                String string = "";
                customPaymentViewModel.applyDiscount(paymentDiscountListener, new DiscountRequestModel(couponCode, string, itemTypeString, itemId, paymentModel), previousCourseId);
            }
            // The trailing integers pick listener variants. This path passes 0, 1, 1, 0, 1 and 1,
            // while showPaymentSheet passes a different set.
            bottomSheetDialog.setOnDismissListener(new PaymentDismissListener(this, 0));
            applyCoupon.setOnClickListener(new ApplyCouponClickListener(paymentsBinding, 1));
            submitCoupon.setOnClickListener(new SubmitCouponClickListener(paymentsBinding, this, customPaymentViewModel, paymentDiscountListener, paymentModel, 1));
            couponLayout.setOnClickListener(new PaymentOptionClickListener(paymentsBinding, paymentDetailsModel, paymentModel, this, 0));
            // This uses the RazorpayClickListener constructor that takes the dialog first.
            // showPaymentSheet passes the order first.
            razorPay.setOnClickListener(new RazorpayClickListener(bottomSheetDialog, customOrderModel, this, customPaymentViewModel, customPaymentListener, paymentModel));
            paymentsBinding.scanQr.setOnClickListener(new ScanQrClickListener(customOrderModel, this, bottomSheetDialog, customPaymentViewModel, customPaymentListener,1));
            paymentsBinding.playBilling.setOnClickListener(new DialogDismissListener(this, bottomSheetDialog, 1));
            // The sheet is shown only if it is not already showing.
            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
        }
    }

    /**
     * Shared sheet for the test-pass routes. Unlike startPaymentFlow, it requests featured
     * discounts and upgrade data and attaches the test-pass and coupon-layout listeners before the
     * form check, so those run even when the form activity is launched.
     */
    public final void showPaymentSheet(CustomPaymentViewModel paymentViewModel, CustomOrderModel customOrderModel, StoreOrderModel storeOrderModel, PaymentDetailsModel paymentDetailsModel,
                                        DialogPaymentModel dialogPaymentModel, final DialogPaymentsBinding paymentsBinding,
                                        CouponView couponView, PaymentView paymentView, boolean shouldCheck) {
        paymentViewModel.setCurrentOrderModel(customOrderModel);
        paymentViewModel.setCurrentStoreOrderModel(storeOrderModel);

        CustomPaymentViewModel customPaymentViewModel = paymentViewModel;
        DialogPaymentModel dialogPaymentModel2 = dialogPaymentModel;
        CouponView paymentDiscountListener = couponView;
        customPaymentViewModel.getFeaturedDiscountsByItemId(new FeaturedDiscountsCallback(paymentsBinding, this, customPaymentViewModel, paymentDiscountListener, dialogPaymentModel2), dialogPaymentModel2.getItemId(), String.valueOf(dialogPaymentModel2.getItemType().getKey()));
        if (!AppUtils.isBlank(dialogPaymentModel2.getUpgradeCourses())) {
            fetchUpgradeCourseData(paymentViewModel, paymentsBinding, dialogPaymentModel2, paymentDetailsModel);
        }
        // Both branches mark the test pass as selected, as "1" on the order and 1 on the model.
        // shouldCheck only decides whether the checkbox and its layout are made visible: false
        // shows them, true leaves their visibility unchanged.
        if (shouldCheck) {
            customOrderModel.setTestPassSelected("1");
            dialogPaymentModel2.setTestPassSelected(1);
        } else {
            paymentsBinding.testPassApply.setVisibility(View.VISIBLE);
            paymentsBinding.testpassLayout.setVisibility(View.VISIBLE);
            customOrderModel.setTestPassSelected("1");
            dialogPaymentModel2.setTestPassSelected(1);
        }

        paymentsBinding.testPassApply.setOnCheckedChangeListener(new PaymentCheckChangeListener(paymentsBinding, customOrderModel, dialogPaymentModel2, this, paymentDetailsModel));
        paymentsBinding.couponLayout.setOnClickListener(new PaymentOptionClickListener(paymentsBinding, paymentDetailsModel, dialogPaymentModel2, this, 1));

        if (AppConfig.isShowPaymentForm()) {
            paymentViewModel.setPaymentDetailsModel(paymentDetailsModel);
            this.context.startActivity(new Intent(this.context, PaymentFormActivity.class));
            return;
        }
        paymentViewModel.resetDiscountModel();
        if (!dialogPaymentModel2.isExtended()) {
            AppUtils.sendPurchaseNotification(this.context, new PurchaseNotificationModel(dialogPaymentModel2));
        }
        String price;
        double extendedValidityPrice;
        // Same price choice as startPaymentFlow. The extended validity price wins when it is not
        // blank, and parsing fails the same way on non-numeric text.
        if (AppUtils.isBlank(dialogPaymentModel2.getExtendedValidityPrice())) {
            price = dialogPaymentModel2.getPrice();
            extendedValidityPrice = Double.parseDouble(price);
        } else {
            price = dialogPaymentModel2.getExtendedValidityPrice();
            kotlin.jvm.internal.Intrinsics.checkNotNull(price);
            extendedValidityPrice = Double.parseDouble(price);
        }
        // Rendering reads the helper's discount state, so upgrade data received on an earlier call
        // still shows here.
        AppUtils.setPaymentPrices(paymentsBinding, paymentDetailsModel, dialogPaymentModel2.getTitle(), extendedValidityPrice, dialogPaymentModel2.isTestPassSelected(), dialogPaymentModel2.getEnableInternationalPrice(), dialogPaymentModel2.getFolderWiseCourse(), dialogPaymentModel2.getCurrency(), this.discountApplied, this.discountPercent, dialogPaymentModel2.getBookPrice());
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this.context, R.style.SheetDialog);
        bottomSheetDialog.setContentView(paymentsBinding.root);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        if (customPaymentViewModel.isDiscountEnabled() && !"1".equals(dialogPaymentModel2.getDisableDiscountCode())) {
            paymentsBinding.couponMessage.setText("");
            paymentsBinding.couponText.setText("");
            paymentsBinding.couponMessageLayout.setVisibility(View.GONE);
            paymentsBinding.applyCoupon.setVisibility(View.VISIBLE);
        } else {
            paymentsBinding.applyCoupon.setVisibility(View.GONE);
        }
        if (AppUtils.isRazorpayDisabled()) {
            paymentsBinding.razorpayLayout.setVisibility(View.GONE);
        } else {
            paymentsBinding.razorpayLayout.setVisibility(View.VISIBLE);
        }
        if (this.storeHidden) {
            paymentsBinding.scanQr.setVisibility(View.GONE);
        } else {
            paymentsBinding.scanQr.setVisibility(View.VISIBLE);
        }
        paymentsBinding.bharatxLayout.setVisibility(View.GONE);
        if (AppUtils.isPlayBillingEnabled()) {
            paymentsBinding.playBilling.setVisibility(View.VISIBLE);
        } else {
            paymentsBinding.playBilling.setVisibility(View.GONE);
        }
        if (customPaymentViewModel.getSelectedDiscountModel() != null) {
            FeaturedDiscountDataModel featuredDiscountDataModel = customPaymentViewModel.getSelectedDiscountModel();
            DiscountModel discountModel = new DiscountModel(featuredDiscountDataModel);
            String itemTypeString = String.valueOf(dialogPaymentModel2.getItemType().getKey());
            String itemId = dialogPaymentModel2.getItemId();
            String couponCode = discountModel.getCouponCode();
            String string = "";
            customPaymentViewModel.applyDiscount(paymentDiscountListener, new DiscountRequestModel(couponCode, string, itemTypeString, itemId, dialogPaymentModel2), previousCourseId);
        }
        // Listener variants here are 1, 0, 0, 0 and 0, the counterparts of the values
        // startPaymentFlow passes.
        bottomSheetDialog.setOnDismissListener(new PaymentDismissListener(this,1));
        paymentsBinding.applyCoupon.setOnClickListener(new ApplyCouponClickListener(paymentsBinding, 0));
        paymentsBinding.submitCoupon.setOnClickListener(new SubmitCouponClickListener(paymentsBinding, this, customPaymentViewModel, paymentDiscountListener, dialogPaymentModel2, 0));
        paymentsBinding.razorpayLayout.setOnClickListener(new RazorpayClickListener(customOrderModel, this, bottomSheetDialog, customPaymentViewModel, paymentView, dialogPaymentModel2));
        paymentsBinding.scanQr.setOnClickListener(new ScanQrClickListener(customOrderModel, this, bottomSheetDialog, customPaymentViewModel, paymentView, 0));
        paymentsBinding.playBilling.setOnClickListener(new DialogDismissListener(this, bottomSheetDialog, 0));
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }
}
