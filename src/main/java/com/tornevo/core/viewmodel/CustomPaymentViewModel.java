package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.classcast.studymantra.R;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.UpgradeCourseListener;
import com.tornevo.core.model.UpgradeData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.CouponView;
import app.callback.FeaturedDiscountView;
import app.callback.PaymentView;

/**
 * The payment sheet: the order being paid, its payment details, the coupon applied to it, the
 * featured discounts and the upgrades offered for the item. What is chosen is kept in the app
 * preferences, where the payment screens read it.
 */
public class CustomPaymentViewModel extends CustomViewModel {

    public static final String KEY_CURRENT_ORDER_MODEL = "CURRENT_ORDER_MODEL";
    public static final String KEY_CURRENT_STORE_ORDER_MODEL = "CURRENT_STORE_ORDER_MODEL";
    public static final String KEY_CURRENT_PAYMENT_DETAIL_MODEL = "CURRENT_PAYMENT_DETAIL_MODEL";
    public static final String KEY_DISCOUNT_MODEL = "DISCOUNT_MODEL";
    public static final String KEY_DISCOUNT_REQUEST_MODEL = "DISCOUNT_REQUEST_MODEL";
    public static final String KEY_SELECTED_DISCOUNT_MODEL = "SELECTED_DISCOUNT_MODEL";

    /** Where a coupon is checked against an item (relative to the API address). */
    protected static final String DISCOUNT_PATH = "get/discount";

    public CustomPaymentViewModel(Application application) {
        super(application);
    }

    public void setCurrentOrderModel(CustomOrderModel orderModel) {
        writeCached(KEY_CURRENT_ORDER_MODEL, orderModel);
    }

    public void setCurrentStoreOrderModel(StoreOrderModel storeOrderModel) {
        writeCached(KEY_CURRENT_STORE_ORDER_MODEL, storeOrderModel);
    }

    public void setPaymentDetailsModel(PaymentDetailsModel paymentDetailsModel) {
        writeCached(KEY_CURRENT_PAYMENT_DETAIL_MODEL, paymentDetailsModel);
    }

    /** Coupons are checked by the server, so they can be entered only online. */
    public boolean isDiscountEnabled() {
        return isOnline();
    }

    /** Forgets the coupon applied and the featured discount chosen. */
    public void resetDiscountModel() {
        sharedpreferences.edit()
                .remove(KEY_DISCOUNT_MODEL)
                .remove(KEY_DISCOUNT_REQUEST_MODEL)
                .remove(KEY_SELECTED_DISCOUNT_MODEL)
                .apply();
    }

    /** The featured discount the user picked in the sheet, or null. */
    public FeaturedDiscountDataModel getSelectedDiscountModel() {
        return readCached(KEY_SELECTED_DISCOUNT_MODEL, FeaturedDiscountDataModel.class);
    }

    /**
     * Checks a coupon for an item; the discount it gives (null for an invalid coupon) is kept and
     * shown. An upgrade names the course it upgrades from.
     */
    public void applyDiscount(CouponView listener, DiscountRequestModel requestModel, String previousCourseId) {
        Map<String, String> query = new HashMap<>();
        query.put("coupon_code", requestModel.getCouponCode());
        query.put("userid", loginManager.getUserId());
        query.put("item_type", requestModel.getItemType());
        query.put("item_id", requestModel.getItemId());
        if (previousCourseId != null && !previousCourseId.isEmpty()) {
            query.put("upgrade_from", previousCourseId);
        }
        listener.showDialog();
        request(api.getDiscountByUrl(DISCOUNT_PATH, query), listener, response -> {
            listener.dismissDialog();
            writeCached(KEY_DISCOUNT_MODEL, response.getData());
            writeCached(KEY_DISCOUNT_REQUEST_MODEL, requestModel);
            listener.showCouponMessage(response.getData(), requestModel);
        });
    }

    /** The featured discounts offered on an item. */
    public void getFeaturedDiscountsByItemId(FeaturedDiscountView listener, String itemId, String itemType) {
        if (!isOnline()) {
            return;
        }
        Map<String, String> query = new HashMap<>();
        query.put("item_id", itemId);
        query.put("item_type", itemType);
        deliverFeaturedDiscounts(api.getFeaturedDiscountsByItem(query), listener);
    }

    /** Hands the featured discounts a call returns to the screen (none when the call fails). */
    static void deliverFeaturedDiscounts(retrofit2.Call<com.tornevo.core.model.FeaturedDiscountsResponseModel> call, FeaturedDiscountView listener) {
        call.enqueue(new retrofit2.Callback<com.tornevo.core.model.FeaturedDiscountsResponseModel>() {
            @Override
            public void onResponse(retrofit2.Call<com.tornevo.core.model.FeaturedDiscountsResponseModel> call, retrofit2.Response<com.tornevo.core.model.FeaturedDiscountsResponseModel> response) {
                List<FeaturedDiscountDataModel> discounts = response.body() == null || response.body().getData() == null
                        ? new ArrayList<>() : response.body().getData();
                listener.setFeaturedDiscounts(discounts);
            }

            @Override
            public void onFailure(retrofit2.Call<com.tornevo.core.model.FeaturedDiscountsResponseModel> call, Throwable t) {
                listener.setFeaturedDiscounts(new ArrayList<>());
            }
        });
    }

    /** The courses the user may upgrade to this item from, under a pricing plan. */
    public void getUpgradeCourseData(UpgradeCourseListener listener, String itemId, String itemType, String pricingPlanId) {
        if (!isOnline()) {
            return;
        }
        Map<String, String> query = new HashMap<>();
        query.put("userid", loginManager.getUserId());
        query.put("item_id", itemId);
        query.put("item_type", itemType);
        if (pricingPlanId != null) {
            query.put("pricing_plan_id", pricingPlanId);
        }
        api.canUpgradeCourse(query).enqueue(new retrofit2.Callback<com.tornevo.core.model.UpgradeResponse>() {
            @Override
            public void onResponse(retrofit2.Call<com.tornevo.core.model.UpgradeResponse> call, retrofit2.Response<com.tornevo.core.model.UpgradeResponse> response) {
                List<UpgradeData> upgrades = response.body() == null || response.body().getData() == null
                        ? new ArrayList<>() : response.body().getData();
                listener.setUpgradeCourseData(upgrades);
            }

            @Override
            public void onFailure(retrofit2.Call<com.tornevo.core.model.UpgradeResponse> call, Throwable t) {
                listener.setUpgradeCourseData(new ArrayList<>());
            }
        });
    }

    /** The order the payment sheet or form is for, or null before one is kept. */
    public CustomOrderModel getCurrentOrderModel() {
        return readCached(KEY_CURRENT_ORDER_MODEL, CustomOrderModel.class);
    }

    /** The price details of the current order, kept for the payment form. */
    public PaymentDetailsModel getPaymentDetailsModel() {
        return readCached(KEY_CURRENT_PAYMENT_DETAIL_MODEL, PaymentDetailsModel.class);
    }

    public static final String KEY_PURCHASE_MODEL = "PURCHASE_MODEL";

    /** Keeps the payment just made, which savePurchaseStatus records. */
    public void savePurchaseModel(PurchaseModel purchaseModel) {
        writeCached(KEY_PURCHASE_MODEL, purchaseModel);
    }

    /**
     * Records the payment kept by savePurchaseModel, with the gateway's payment id, on the server.
     * The purchase is made only when the server accepts it; else the failure is shown.
     */
    public void savePurchaseStatus(Context context, PaymentView listener, String paymentId) {
        PurchaseModel purchase = readCached(KEY_PURCHASE_MODEL, PurchaseModel.class);
        listener.showPleaseWaitDialog();
        request(api.purchaseApiV5(purchase.getUserId(), String.valueOf(purchase.getItemId()), paymentId,
                purchase.getItemType(), purchase.getPrice(), "0", "0", null), listener, response -> {
            listener.dismissPleaseWaitDialog();
            if (response.getStatus() == 200) {
                writeCached(KEY_PURCHASE_MODEL, null);
                listener.paymentSuccessful();
            } else {
                Toast.makeText(context, response.getMessage() == null ? context.getString(R.string.transaction_failed)
                        : response.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
