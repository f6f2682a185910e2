package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.classcast.studymantra.R;
import com.razorpay.Checkout;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.fragment.CustomFragment;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.core.viewmodel.StoreViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import app.binding.DialogPaymentsBinding;
import app.callback.BaseView;
import app.config.AppConfig;

/**
 * Base of the screens that host fragments (CustomFragment casts its host to it): the shared
 * preferences, the signed-in user, the please-wait dialog, payment and logout.
 */
public class CustomAppCompatActivity extends AppCompatActivity implements BaseView {
    protected SharedPreferences sharedpreferences;
    protected LoginManager loginManager;
    private ProgressDialog pleaseWaitDialog;

    /**
     * The screen is created in the language kept in settings (LANGUAGE, "en" or "hi"); the
     * application's resources, which AppUtils.getString reads, take it too.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocale(new Locale(AppUtils.getSharedPreferences(newBase).getString(SettingViewModel.KEY_LANGUAGE, "en")));
        Resources application = newBase.getApplicationContext().getResources();
        application.updateConfiguration(configuration, application.getDisplayMetrics());
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedpreferences = AppUtils.getSharedPreferences(this);
        loginManager = LoginManager.getInstance(this);
    }

    /** A padded vertical column: the content of the screens whose views are built in code. */
    protected LinearLayout newColumn() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        return layout;
    }

    @Override
    public void showPleaseWaitDialog() {
        if (isFinishing()) {
            return;
        }
        if (pleaseWaitDialog == null) {
            pleaseWaitDialog = new ProgressDialog(this);
            pleaseWaitDialog.setMessage("Please wait...");
            pleaseWaitDialog.setCancelable(false);
        }
        if (!pleaseWaitDialog.isShowing()) {
            pleaseWaitDialog.show();
        }
    }

    @Override
    public void dismissPleaseWaitDialog() {
        if (pleaseWaitDialog != null && pleaseWaitDialog.isShowing()) {
            pleaseWaitDialog.dismiss();
        }
    }

    /**
     * Opens Razorpay's checkout for the order's item: the total its payment sheet shows (in paise), title and currency,
     * the app's Razorpay key and name, and the user's e-mail and phone. The result comes back to
     * the activity as a PaymentResultListener.
     */
    @Override
    public void razorPayCheckout(Activity activity, CustomOrderModel order) {
        DialogPaymentModel item = order.getPaymentModel();
        try {
            JSONObject prefill = new JSONObject();
            prefill.put("email", loginManager.getEmail());
            prefill.put("contact", loginManager.getPhone());
            JSONObject options = new JSONObject();
            options.put("name", AppConfig.getRazorpayCheckoutName());
            options.put("description", item.getTitle());
            options.put("currency", AppUtils.isEmpty(item.getCurrency()) ? "INR" : item.getCurrency());
            options.put("amount", Math.round(AppUtils.getPaymentTotal(item) * 100));
            options.put("prefill", prefill);
            Checkout checkout = new Checkout();
            checkout.setKeyID(AppConfig.getRazorpayKey());
            checkout.open(activity, options);
        } catch (JSONException | NumberFormatException | NullPointerException e) {
            Toast.makeText(activity, R.string.transaction_failed, Toast.LENGTH_LONG).show();
        }
    }

    public void startPayment(CustomOrderModel model) {
        razorPayCheckout(this, model);
    }

    public void paymentSuccessful() {
        dismissPleaseWaitDialog();
        Toast.makeText(this, R.string.transaction_successful, Toast.LENGTH_LONG).show();
    }

    /** Tells the user, in a notification, which item was just bought; nothing when none is known. */
    public void createPurchaseNotification(PurchaseNotificationModel purchase) {
        if (purchase == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("purchase", "Purchases",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(purchase.getTitle() == null ? 0 : purchase.getTitle().hashCode(),
                new NotificationCompat.Builder(this, "purchase")
                        .setSmallIcon(R.drawable.ic_stat_name)
                        .setContentTitle(getString(R.string.transaction_successful))
                        .setContentText(purchase.getTitle())
                        .setAutoCancel(true)
                        .build());
    }

    /** Adds the free item (itemId of type itemType) to the user's purchases. */
    @Override
    public void initiateFreePurchase(CourseModel course, String itemId, String itemType) {
        new ViewModelProvider(this).get(DashboardViewModel.class).addFreePurchase(this, itemId, itemType, null);
    }

    @Override
    public void addedFreePurchase() {
        Toast.makeText(this, R.string.transaction_successful, Toast.LENGTH_LONG).show();
        createPurchaseNotification(AppUtils.getPurchaseNotificationInfo());
        if (this instanceof MainActivity) {
            recreate();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void setLayoutForNoResult(String message) {
        if (!AppUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    /** The version check's answer opens CheckActivity with its title, message and download link. */
    @Override
    public void checkResult(String title, String message, int versionFlag, String url) {
        Intent intent = new Intent(this, CheckActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("type", versionFlag);
        intent.putExtra("apkurl", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /** Hooks for the screens that sell courses: Aadhaar checked, payment may go on. */
    public void aadhaarVerified(CourseModel course) {
    }

    public void continuePaymentFlow() {
    }

    /** Forgets the signed-in user and starts the app again from its launcher. */
    @Override
    public void logout() {
        LoginManager.getInstance(this).preferences.edit().clear().apply();
        sharedpreferences.edit().clear().apply();
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        dismissPleaseWaitDialog();
        super.onDestroy();
    }

    /** The payment view model of this screen, which keeps the order of its payment sheet. */
    public CustomPaymentViewModel getCustomPaymentViewModel() {
        return new ViewModelProvider(this).get(CustomPaymentViewModel.class);
    }

    /** A QR code for the payment was made: the scanner opens. */
    public void qrCodeCreated() {
        startActivity(new Intent(this, ScanQRActivity.class));
    }

    /**
     * The coupon's answer drawn on the open payment sheet, for a screen that shows no CustomFragment
     * of its own: a blank CouponFragment is added to draw it as the selling fragments do. The third
     * argument is not read.
     */
    public void setDiscountView(DialogPaymentsBinding paymentsBinding, DiscountModel discountModel, Object unused,
                                DiscountRequestModel discountRequestModel) {
        Fragment screen = getSupportFragmentManager().findFragmentByTag("coupon");
        if (screen == null) {
            screen = new CouponFragment();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen, "coupon").commitNow();
        }
        ((CustomFragment) screen).setDiscountView(paymentsBinding, discountModel, discountRequestModel);
    }

    /** A CustomFragment with a blank, hidden view, so that it is set up as the selling fragments are. */
    public static class CouponFragment extends CustomFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = new View(inflater.getContext());
            view.setVisibility(View.GONE);
            return view;
        }
    }

    /** A dialog's closing button: the dialog goes. */
    public static void onDialogClick(CustomAppCompatActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
    }

    /** The book order's address is chosen: it is kept for the order, and the screen goes back to the one selling the book. */
    public static void onStoreOrderClick(CustomAppCompatActivity activity, StoreOrderModel order, View view) {
        new ViewModelProvider(activity).get(StoreViewModel.class).setSelectedBookUserModel(order);
        activity.onBackPressed();
    }
}
