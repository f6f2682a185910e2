package app.config;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.tornevo.core.activity.CustomAppCompatActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.callback.BillingView;

/**
 * The app's wrapper around Google Play Billing (the served billing client). Choosing Play Billing on
 * the payment sheet connects to Play, looks up the in-app products "course_one" and "course_two",
 * starts the purchase of the first one found, and reports to the screen: each purchase is
 * acknowledged and then reported paid with its order id; everything else is reported unpaid or as a
 * message. Without a Play Store on the device the connection fails and the screen gets its message.
 */
public class PlayBillingHelper implements BillingClientStateListener, PurchasesUpdatedListener {
    private final CustomAppCompatActivity activity;
    private final BillingView view;
    private final BillingClient billingClient;

    public PlayBillingHelper(@NonNull CustomAppCompatActivity activity, @NonNull BillingView view) {
        this.activity = activity;
        this.view = view;
        this.billingClient = BillingClient.newBuilder(activity)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    /** The payment sheet was closed through its Play Billing option: connect to Play and start the purchase. */
    public void onDialogDismissed() {
        activity.showPleaseWaitDialog();
        billingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        activity.runOnUiThread(() -> {
            activity.dismissPleaseWaitDialog();
            switch (billingResult.getResponseCode()) {
                case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                    view.playBillingMessage("Service Timeout");
                    return;
                case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                    view.playBillingMessage("Service Disconnected");
                    return;
                case BillingClient.BillingResponseCode.OK:
                    queryProducts();
                    // Purchases made earlier but never acknowledged are finished here.
                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP).build(), this::onPurchasesUpdated);
                    return;
                default:
                    view.playBillingMessage(billingResult.getDebugMessage());
            }
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
        activity.runOnUiThread(() -> view.playBillingMessage("Service Disconnected"));
    }

    private void queryProducts() {
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Arrays.asList(product("course_one"), product("course_two")))
                .build();
        billingClient.queryProductDetailsAsync(params, (result, productDetails) -> activity.runOnUiThread(() -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || productDetails.isEmpty()) {
                view.playBillingMessage(result.getDebugMessage());
                return;
            }
            BillingFlowParams flow = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails.get(0)).build()))
                    .build();
            BillingResult launched = billingClient.launchBillingFlow(activity, flow);
            if (launched.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                view.playBillingMessage(launched.getDebugMessage());
            }
        }));
    }

    private static QueryProductDetailsParams.Product product(String id) {
        return QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            activity.runOnUiThread(() -> view.playBillingPaymentStatus(false, billingResult.getDebugMessage()));
            return;
        }
        if (purchases == null) return;
        for (Purchase purchase : purchases) {
            // A pending purchase is not paid yet; Play reports it again once it is.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged()) continue;
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build();
            billingClient.acknowledgePurchase(params, result -> activity.runOnUiThread(() -> {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    view.playBillingPaymentStatus(true, purchase.getOrderId());
                } else {
                    view.playBillingPaymentStatus(false, result.getDebugMessage());
                }
            }));
        }
    }
}
