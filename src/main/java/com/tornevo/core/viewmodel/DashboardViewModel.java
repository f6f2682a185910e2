package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.DiscountRequestModel;

import app.callback.BaseView;
import app.callback.BrokerView;
import app.config.AppConfig;

/**
 * The home screens: the app configuration, free and broker purchases and leads.
 */
public class DashboardViewModel extends CustomViewModel {

    public DashboardViewModel(Application application) {
        super(application);
    }

    /** The configuration the app last fetched. */
    public ConfigurationModel getConfigurationModel() {
        return AppConfig.getConfiguration();
    }

    /**
     * Adds a free purchase (a free item, or one a coupon brings to nothing: the coupon of the
     * discount last asked for goes with it) and tells the screen.
     */
    public void addFreePurchase(BaseView listener, String itemId, String itemType, String addressId) {
        DiscountRequestModel discountRequest = readCached("DISCOUNT_REQUEST_MODEL", DiscountRequestModel.class);
        String couponCode = discountRequest != null && itemId != null && itemId.equals(discountRequest.getItemId())
                ? discountRequest.getCouponCode() : "";
        listener.showPleaseWaitDialog();
        request(api.addFreePurchaseWithAddress(itemType, itemId, couponCode, null, addressId), listener, response -> {
            listener.dismissPleaseWaitDialog();
            if (response.getStatus() == 200) {
                listener.addedFreePurchase();
            } else {
                listener.setLayoutForNoResult(response.getMessage());
            }
        });
    }

    /** Adds the purchase of an item bought through a broker, once the server accepts the broker id. */
    public void addPurchaseThroughBrokerId(BrokerView listener, BrokerBodyModel body) {
        listener.showPleaseWaitDialog();
        request(api.validateBrokerAndAddPurchase(body.getItemType(), body.getItemId(), body.getBrokerId(), null), listener, response -> {
            listener.dismissPleaseWaitDialog();
            if (response.getStatus() == 200) {
                listener.addedFreePurchase();
            } else {
                listener.invalidBrokerId();
            }
        });
    }

    /** Records the user's interest (the name given, for a type and subject) as a lead. */
    public void insertLeads(String name, int typeId, int subjectId) {
        if (!isOnline()) {
            return;
        }
        api.insertLeadsData(loginManager.getUserId(), subjectId, typeId, name).enqueue(new retrofit2.Callback<com.tornevo.core.model.PaymentResponse>() {
            @Override
            public void onResponse(retrofit2.Call<com.tornevo.core.model.PaymentResponse> call, retrofit2.Response<com.tornevo.core.model.PaymentResponse> response) {
            }

            @Override
            public void onFailure(retrofit2.Call<com.tornevo.core.model.PaymentResponse> call, Throwable t) {
            }
        });
    }
}
