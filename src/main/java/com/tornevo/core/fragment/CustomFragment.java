/*
 * Base fragment that runs the purchase, coupon and broker flows for the screens built on it, and
 * receives callbacks from its view models and helpers. onViewCreated sets up the view models,
 * preferences, login manager and host activity, so most methods expect it to have run first.
 * Payment dialog prices go through setDiscountView. It reads amounts back from the bound text
 * views, applies a flat or percentage coupon, adds the handling fee through
 * setKickerOnDiscountedPrice, then sizes referral credits and upsell add-ons and writes the total.
 * A purchase ends in addedFreePurchase, in the broker dialog, or in the host activity's payment.
 * Several steps pass values to later ones through shared preferences.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.BharatXWebViewActivity;
import com.tornevo.core.activity.CheckActivity;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.ScanQRActivity;
import com.tornevo.core.adapter.PlanSelectedListener;
import com.tornevo.core.adapter.FolderFilterOneAdapter;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.ContactModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.PermissionUtils;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.ContactViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.Objects;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import helpers.PreferenceUtils;
import app.config.AppConfig;
import download.ApkDownloadTask;
import logging.DebugLog;
import viewbinding.TestimonialsLayoutBinding;

/**
 * Implements the callback interfaces that its view models and helpers report to. Several callbacks
 * are left empty here so that subclasses can fill them in.
 */
public class CustomFragment extends Fragment implements app.callback.BrokerView, app.callback.TransactionView, app.callback.DynamicLinkView, app.callback.PaymentView, download.ApkDownloadListener, com.tornevo.core.utils.PermissionListener, app.callback.AuxiliaryView {

    protected BharatXViewModel bharatXViewModel;
    protected DashboardViewModel dashboardViewModel;
    protected LoginManager loginManager;
    /**
     * Set in onAttach and again in onViewCreated, and cleared in onDetach, so any method that runs
     * after detach sees null here.
     */
    public Context context;
    
    /**
     * Sent with every addFreePurchase call. Nothing in this class assigns it after the empty
     * default.
     */
    String addressId = "";

    /**
     * Main preference store, used to pass data between payment steps: the discount request,
     * referral credits, upsell items, payment details and the broker course.
     */
    protected SharedPreferences sharedPreferences;
    /**
     * Separate TILES_CONFIG preference file, opened in onViewCreated and kept for subclasses.
     */
    protected SharedPreferences tilesSharedPreferences;

    protected CustomPaymentViewModel customPaymentViewModel;
    protected AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Host activity, cast in onViewCreated. The cast throws if the fragment is hosted by any other
     * activity type.
     */
    private CustomAppCompatActivity activity;
    /**
     * The storage permission callback generates a link only while this is non-null.
     */
    private DynamicLinkModel dynamicLinkModel;
    private DynamicLinksViewModel dynamicLinksViewModel;
    protected PaymentViewModel paymentViewModel;
    /**
     * Replaced by every showPleaseWaitDialog call. It is dismissed by dismissPleaseWaitDialog,
     * which runs from onPause, onStop and onDestroy.
     */
    private ProgressDialog pDialog;
    /**
     * Registered in onViewCreated; its grant or denial is routed to onStoragePermissionResult.
     */
    private ActivityResultLauncher storageLauncher;
    private ContactViewModel contactViewModel;
    /**
     * Replaced on each showBrokerDialog call, so the broker click handlers always act on the views
     * of the most recently built dialog.
     */
    private app.binding.BrokerFlowDialogBinding brokerFlowDialogLayoutBinding;

    /**
     * Read once when the fragment is constructed. When it is true, the progress dialog is still
     * created and configured but never shown.
     */
    private boolean hidePrgressDialog = AppConfig.isHideProgressDialog();

    /**
     * Bottom sheet for plan selection. Each show method replaces the previous instance with a new
     * one.
     */
    protected BottomSheetDialog subcriptionsDialog;

    /**
     * Positive-button handler of the update dialog. It closes the dialog and starts the APK
     * download with this fragment as listener. onDownloadComplete later opens a file built from
     * the same base name passed here, so the two must stay in step.
     */
    private void downloadUpdate(String apkUrl, DialogInterface dialog, int which) {
        dialog.dismiss();
        new ApkDownloadTask(context,this, "100009588").execute(apkUrl);
    }

    /**
     * Negative-button handler. It is static because closing the dialog needs nothing from the
     * fragment.
     */
    private static void dismissAlertDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Runs on the background thread started by onContactsFetched, so the view model receives the
     * list off the caller's thread.
     */
    private void updateContactList(List<ContactModel> contactList) {
        contactViewModel.setContactList(contactList);
    }

    /**
     * On a grant, generates the pending dynamic link if one is held; on a denial, shows a short
     * toast and nothing else.
     */
    private void onStoragePermissionResult(Boolean isGranted) {
        if (isGranted) {
            if(dynamicLinkModel!=null){
                dynamicLinksViewModel.generateDynamicLink(context,dynamicLinkModel);
            }
        } else {
            ActivityUtils.showToast(R.string.storage_premisison_req, Toast.LENGTH_SHORT, getContext());
        }
    }

    /**
     * Pay-button handler for an order the coupon made free. It rebuilds the request saved under
     * DISCOUNT_REQUEST_MODEL and starts a free purchase with a null course, so the broker check in
     * initiateFreePurchase is skipped. When nothing was saved, Gson returns null and the click
     * does nothing.
     */
    private void onFreePurchaseClick(View view) {
        Gson gson = new Gson();
        String requestString = sharedPreferences.getString("DISCOUNT_REQUEST_MODEL", null);
        DiscountRequestModel requestModel = gson.fromJson(requestString, DiscountRequestModel.class);
        if (requestModel != null) {
            initiateFreePurchase(null,requestModel.getItemId(),requestModel.getItemType());
        }
    }

    /**
     * Referral checkbox handler. It parses the shown total after stripping the currency symbol,
     * subtracts the credit when checked and adds it back when unchecked. For example, a total of
     * 500 with a credit of 50 shows 450, and unchecking shows 500 again. The credit in use is kept
     * under CURRENT_REFERRAL_CREDITS for the payment step, and the total text must hold only that
     * symbol and a number or the parse throws.
     */
    private void onReferralCreditToggled(double referralCredit,app.binding.DialogPaymentsBinding dialogLayoutBinding,String currencySymbol,CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            DebugLog.debug();
            sharedPreferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(referralCredit)).apply();
            double pay = Double.parseDouble(dialogLayoutBinding.totalAmountText.getText().toString().replace(currencySymbol, "").trim());
            dialogLayoutBinding.totalAmountText.setText(AppUtils.formatAmount(pay - referralCredit));
        } else {
            DebugLog.debug();
            PreferenceUtils.removeKey(sharedPreferences,"CURRENT_REFERRAL_CREDITS");
            double pay = Double.parseDouble(dialogLayoutBinding.totalAmountText.getText().toString().replace(currencySymbol, "").trim());
            dialogLayoutBinding.totalAmountText.setText(AppUtils.formatAmount(pay + referralCredit));
        }
    }

    /**
     * Close-button handler; it dismisses the dialog without sending anything.
     */
    public static void closeBrokerDialog(Dialog customDialog, View view) {
        customDialog.dismiss();
    }

    /**
     * Yes-button handler. It swaps the question panel for the broker ID form inside the same
     * dialog instead of opening a new one.
     */
    private void showBrokerDetailsForm(View view) {
        brokerFlowDialogLayoutBinding.questionLayout.setVisibility(View.GONE);
        brokerFlowDialogLayoutBinding.brokerDetailsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Link-button handler. It closes the dialog and opens the configured broker URL with an
     * ACTION_VIEW intent, or shows a toast when no URL is configured.
     */
    private void openBrokerUrl(Dialog customDialog, View view) {
        customDialog.dismiss(); // Close the dialog
        String brokerCode = AppConfig.getBrokerRedirectUrl();
        if (!AppUtils.isNullOrEmpty(brokerCode)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(brokerCode));
            startActivity(intent);
        } else {
            Toast.makeText(context, "Url is empty", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Submit handler. It needs a non-empty broker ID, which it stores on the same body the spinner
     * listener receives, then closes the dialog and sends the purchase. invalidBrokerId is the
     * callback for a rejected ID. Empty input keeps the dialog open and shows a toast.
     */
    private void submitBrokerId(BrokerBodyModel bodyModel, Dialog customDialog, View view) {
        String brokerId = PreferenceUtils.getInputText(brokerFlowDialogLayoutBinding.brokerIdInput);
        if (!AppUtils.isNullOrEmpty(brokerId)) {
            bodyModel.setBrokerId(brokerId);
            customDialog.dismiss(); // Close the dialog
            dashboardViewModel.addPurchaseThroughBrokerId(this, bodyModel);
        } else {
            Toast.makeText(brokerFlowDialogLayoutBinding.rootView.getContext(), "Please enter the Broker ID", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Rebuilds the payable total after a coupon. It reads the discounted price, discounted GST and
     * discount back from their text views. It adds the handling fee when that row is shown, then
     * adds the test pass price when that box is checked and no pass is active. The fee is
     * ceil(kicker percent of original-with-GST minus discount). For example, kicker 2, original
     * 1180 and discount 180 give ceil(20.0) = 20.
     */
    private void setKickerOnDiscountedPrice(app.binding.DialogPaymentsBinding dialogLayoutBinding, double totalOriginalPrice, DiscountModel discountModel, String folderWiseCourse,String currency,String currencySymbol) {
        TextView totalPrice = dialogLayoutBinding.discountedPriceText;
        TextView finalPrice = dialogLayoutBinding.totalAmountText;
        // Each parse strips the symbol of the given currency, so these texts must contain only
        // that symbol and a number.
        double total = Double.parseDouble(totalPrice.getText().toString().replace(AppUtils.getCurrencySymbol(context,currency), "").trim());
        double totalGst = Double.parseDouble(dialogLayoutBinding.discountedGstText.getText().toString().replace(AppUtils.getCurrencySymbol(context,currency), "").trim());
        double totalDiscount = Double.parseDouble(dialogLayoutBinding.discountAmountText.getText().toString().replace(AppUtils.getCurrencySymbol(context,currency), "").trim());
        DebugLog.debug();
        DebugLog.debug();
        // Starts from the discounted price plus discounted GST; the fee and test pass are added
        // below.
        double grandtotal = totalGst + total;
        if (dialogLayoutBinding.kickerLayout.getVisibility() == View.VISIBLE) {
            SharedPreferences sharedPreferences1 = AppUtils.getSharedPreferences(dialogLayoutBinding.couponLayout.getContext());
            Gson paymentGson;
            paymentGson = new Gson();
            // Expects CURRENT_PAYMENT_DETAIL_MODEL to have been saved before this runs, since the
            // kicker and UHS price come from it.
            String paymentDetailsModel = sharedPreferences1.getString("CURRENT_PAYMENT_DETAIL_MODEL", null);
            PaymentDetailsModel model = paymentGson.fromJson(paymentDetailsModel, PaymentDetailsModel.class);
            dialogLayoutBinding.kickerLayout.setVisibility(View.VISIBLE);
            dialogLayoutBinding.totalAmountLayout.setVisibility(View.VISIBLE);
            double kicker=Double.parseDouble(model.getKicker());
            double kickerPrice=Math.ceil(kicker*(totalOriginalPrice - totalDiscount)/100);
            // A coupon of exactly "100" percent skips the UHS add-on but still keeps the
            // percentage fee, which is then ceil of a zero or near-zero base.
            if (!"100".equals(discountModel.getPercentOff())) {
                // The pattern accepts an optional minus sign, digits and an optional fraction.
                // Values such as "-5" or "12.50" are added; "1e3" or " 5" are ignored.
                if (!AppUtils.isNullOrEmpty(model.getUhsPrice()) && model.getUhsPrice().matches("^(?:(?:\\-{1})?\\d+(?:\\.{1}\\d+)?)$")) {
                    kickerPrice += Double.parseDouble(model.getUhsPrice());
                }
            }
            dialogLayoutBinding.kickerValueText.setText("+ " + AppUtils.formatPrice(kickerPrice,folderWiseCourse,currencySymbol,currency,context));
            grandtotal += kickerPrice;
        }
        // Written before the test pass check, so this total stays when the pass row is hidden,
        // unchecked or already active.
        finalPrice.setText(AppUtils.formatPrice(grandtotal,folderWiseCourse,currencySymbol,currency,context));
        if (dialogLayoutBinding.testPassLayout.getVisibility() == View.VISIBLE) {
            if (dialogLayoutBinding.testPassCheckBox.isChecked()) {
                // A pass that is already active is not charged again.
                if(!AppUtils.isTestPassActive()){
                double testpassPrice = Double.parseDouble(AppConfig.getTestPassPrice());
                finalPrice.setText(AppUtils.formatPrice(grandtotal+testpassPrice,folderWiseCourse,currencySymbol,currency,context));
                }
            }
        }
    }

    /**
     * Gives each price breakdown row a weight sum of 1.5, with the label at weight 0.5, so labels
     * take a third of the row and the weighted values fill the rest. The GST value instead wraps
     * its content with a fixed left margin. Both coupon branches call this before showing the
     * discounted texts, and it also sets the fee label text.
     */
    private void setLayout(app.binding.DialogPaymentsBinding dialogLayoutBinding) {
        // Base layout margins
        int marginPx5 = getResources().getDimensionPixelSize(R.dimen.dp13);
        int marginPx10 = getResources().getDimensionPixelSize(R.dimen.dp10);

        // Total Price breakdown layout
        dialogLayoutBinding.totalPriceLayout.setWeightSum(1.5f);

        // Zero width plus a weight makes the LinearLayout share the space by weight alone.
        LinearLayout.LayoutParams totalPriceTextLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        totalPriceTextLayoutParams.weight = 0.5f;
        dialogLayoutBinding.totalPriceLabel.setLayoutParams(totalPriceTextLayoutParams);

        LinearLayout.LayoutParams totalPriceValueLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        totalPriceValueLayoutParams.leftMargin = marginPx5;
        totalPriceValueLayoutParams.weight = 1f;
        dialogLayoutBinding.totalPriceValueLayout.setLayoutParams(totalPriceValueLayoutParams);

        // Discount breakdown layout
        dialogLayoutBinding.discountLayout.setWeightSum(1.5f);

        LinearLayout.LayoutParams discountTextLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        discountTextLayoutParams.weight = 0.5f;
        dialogLayoutBinding.discountLabel.setLayoutParams(discountTextLayoutParams);

        // GST breakdown layout
        dialogLayoutBinding.gstLayout.setWeightSum(1.5f);

        LinearLayout.LayoutParams gstTextLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        gstTextLayoutParams.weight = 0.5f;
        dialogLayoutBinding.gstLabel.setLayoutParams(gstTextLayoutParams);

        LinearLayout.LayoutParams gstValueLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        gstValueLayoutParams.leftMargin = marginPx10;
        dialogLayoutBinding.gstValueText.setLayoutParams(gstValueLayoutParams);

        // Kicker breakdown layout
        dialogLayoutBinding.kickerLayout.setWeightSum(1.5f);

        LinearLayout.LayoutParams kickerTextLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        kickerTextLayoutParams.weight = 0.5f;
        dialogLayoutBinding.kickerLabel.setLayoutParams(kickerTextLayoutParams);
        dialogLayoutBinding.kickerLabel.setText("Internet\nHandling Fees");

        // AddOns layout
        dialogLayoutBinding.addOnsLayout.setWeightSum(1.5f);

        LinearLayout.LayoutParams addOnsTextLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        addOnsTextLayoutParams.weight = 0.5f;
        dialogLayoutBinding.addOnsLabel.setLayoutParams(addOnsTextLayoutParams);

        LinearLayout.LayoutParams addOnsValueLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        addOnsValueLayoutParams.weight = 1f;
        addOnsValueLayoutParams.leftMargin = marginPx5;
        dialogLayoutBinding.addOnsValue.setLayoutParams(addOnsValueLayoutParams);

        // TestPass layout
        dialogLayoutBinding.testPassLayout.setWeightSum(1.5f);

        LinearLayout.LayoutParams testpassTextLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        testpassTextLayoutParams.weight = 0.5f;
        dialogLayoutBinding.testPassLabel.setLayoutParams(testpassTextLayoutParams);

        LinearLayout.LayoutParams testpassValueLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        testpassValueLayoutParams.weight = 1f;
        testpassValueLayoutParams.leftMargin = marginPx5;
        dialogLayoutBinding.testPassValue.setLayoutParams(testpassValueLayoutParams);

        // Total Amount breakdown layout
        dialogLayoutBinding.totalAmountLayout.setWeightSum(1.5f);

        LinearLayout.LayoutParams totalTextLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        totalTextLayoutParams.weight = 0.5f;
        dialogLayoutBinding.totalAmountLabel.setLayoutParams(totalTextLayoutParams);

        // Conversion Amount breakdown layout
        dialogLayoutBinding.convertedAmountLayout.setWeightSum(1.5f);

        LinearLayout.LayoutParams convertAmountTextLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        convertAmountTextLayoutParams.weight = 0.5f;
        dialogLayoutBinding.convertedAmountLabel.setLayoutParams(convertAmountTextLayoutParams);
    }

    /**
     * Called after a free purchase succeeds. It shows a toast, then recreates MainActivity so it
     * reloads, or goes back when any other activity hosts the fragment, and posts a purchase
     * notification. Without a host cast in onViewCreated, only the toast appears.
     */
    @Override
    public void addedFreePurchase() {
        Toast.makeText(context, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
        if (this.activity != null) {
            CustomAppCompatActivity customAppCompatActivity = this.activity;
            if (customAppCompatActivity instanceof MainActivity) {
                customAppCompatActivity.recreate();
            } else {
                customAppCompatActivity.onBackPressed();
            }
            this.activity.createPurchaseNotification(AppUtils.getPurchaseNotificationInfo());
        }
    }

    /**
     * Gates a course on the user's saved identity details. With an image on file, it moves on to
     * aadhaarVerified when the config checks on view or the status is 1. With no image, it opens
     * AadhaarActivity. With an image and status 0, it reports that verification is in progress.
     * Other status values, with an image and the config off, fall through silently. Missing
     * USER_DETAILS parses from an empty string to null and shows the incomplete toast.
     */
    public void checkForAadhaarVerification(CourseModel courseModel) {
        GeneralModel user=new Gson().fromJson(sharedPreferences.getString("USER_DETAILS", ""), GeneralModel.class);

        if (user != null) {
            if (!AppUtils.isNullOrEmpty(user.getAadharImage()) && (AppConfig.isAadhaarCheckOnViewCourse() || user.getAadharStatus()==1)) {
                aadhaarVerified(courseModel);
            }
            else if (AppUtils.isNullOrEmpty(user.getAadharImage())){
                Toast.makeText(context, AppUtils.getString(R.string.aadhaar_verification_required), Toast.LENGTH_LONG).show();
                Intent fintent = new Intent(context, AadhaarActivity.class);
                startActivity(fintent);
            }else if (!AppUtils.isNullOrEmpty(user.getAadharImage()) && user.getAadharStatus()==0){
                ActivityUtils.showToast(R.string.aadhaar_verification_in_progress,Toast.LENGTH_SHORT,context);
            }
        }else{
            ActivityUtils.showToast(R.string.aadhaar_verification_incomplete,Toast.LENGTH_SHORT,context);
        }
    }

    /**
     * Hook that showBrokerDialog calls when the course has no broker purchase; it is empty here so
     * subclasses can continue their own flow.
     */
    public void continuePaymentFlow(){}

    @Override
    public void checkResult(String title, String message, int versionFlag, String url) {
        if (versionFlag == 3) {
            dialog(title, message, versionFlag, url);
            return;
        }else{
            Intent intent = new Intent(getActivity(), CheckActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("message", message);
            intent.putExtra("type", versionFlag);
            intent.putExtra("apkurl", url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Not cancelable, so the prompt closes only through the update or cancel button.
     */
    public void dialog(String title, String message, int versionFlag, String url) {
        String update = getResources().getString(R.string.update);
        String cancel = getResources().getString(R.string.cancel);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title).setMessage(message).setPositiveButton(update, (dialogInterface, which) -> downloadUpdate(url, dialogInterface, which));
        builder.setNegativeButton(cancel, CustomFragment::dismissAlertDialog);
        builder.setCancelable(false);
        AlertDialog app_update = builder.create();
        app_update.show();
    }

    @Override
    public void dismissPleaseWaitDialog() {
        try {
            if (requireActivity() == null) {
                return;
            }
            if (!requireActivity().isFinishing()) {
                Dialog dialog = this.pDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        this.pDialog.dismiss();
                    }
                }
            }
        } catch (Exception e) {
            DebugLog.error();
        }
    }

    @Override
    public void generateDynamicLink(DynamicLinkModel dynamicLinkModel) {
        if (FragmentUtils.hasStoragePermission()) {
                dynamicLinksViewModel.generateDynamicLink(requireActivity(), dynamicLinkModel);
        } else {
            FragmentUtils.requestStoragePermission(requireActivity());
            dynamicLinksViewModel.generateDynamicLink(requireActivity(), dynamicLinkModel);
        }
    }

    @Override
    public void initiateFreePurchase(CourseModel course, String itemId, String id) {
        if(course !=null && !AppUtils.isNullOrEmpty(course.getEnableBrokerPurchase()) && course.getEnableBrokerPurchase().equals("1")) {
            showBrokerDialog(course);
            return;
        }
        dashboardViewModel.addFreePurchase(this, itemId, id,addressId);
    }

    public void insertLead(String name, int cTypeId, int cSubjectId) {
        dashboardViewModel.insertLeads(name,cTypeId,cSubjectId);
    }

    @Override
    public void invalidBrokerId() {
        FragmentUtils.showInvalidBrokerDialog(context);
    }

    @Override
    public void logout() {
        CustomAppCompatActivity customAppCompatActivity = this.activity;
        if (customAppCompatActivity != null) {
            customAppCompatActivity.logout();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onContactsFetched(List<ContactModel> contacts) {
        Executors.newSingleThreadExecutor().execute(() -> updateContactList(contacts));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissPleaseWaitDialog();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onDownloadComplete(boolean success) {
        if (success) {
            File file = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/" + "100009588" + "." + "apk");
            Uri apkURI = FileProvider.getUriForFile(context,context.getApplicationContext().getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(apkURI, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
            startActivity(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissPleaseWaitDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.handlePermissionResult(context, requestCode, grantResults,this);
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissPleaseWaitDialog();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        contactViewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        context = requireContext();
        sharedPreferences = AppUtils.getSharedPreferences(context);
        tilesSharedPreferences = (context == null) ? null : context.getSharedPreferences("TILES_CONFIG", Context.MODE_PRIVATE);
        loginManager = LoginManager.getInstance(context);
        this.activity = (CustomAppCompatActivity) getActivity();
        this.storageLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), this::onStoragePermissionResult);
    }

    @Override
    public void qrCodeCreated() {
        try {
            startActivity(new Intent(context, ScanQRActivity.class));
        } catch (Exception e) {
            try {
                startActivity(new Intent(activity, ScanQRActivity.class));
            } catch (Exception e2) {
                DebugLog.error();
            }
        }
    }

    /**
     * Applies a coupon result to the payment dialog. A null model marks the coupon invalid and
     * leaves the prices as they are. Otherwise, the base price and GST are parsed from their
     * texts, and the discount is a flat amount or a percentage of price plus GST, capped by
     * maxDiscount. That same share is taken off price and GST in proportion. Then the fee, the
     * referral credit option, the currency conversion row and the upsell add-ons are applied, and
     * the total is rewritten.
     */
    public void setDiscountView(final app.binding.DialogPaymentsBinding dialogLayoutBinding, DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        DialogPaymentModel paymentModel = null;
        if(discountRequestModel != null){
            paymentModel = discountRequestModel.getDialogPaymentModel();
        }
        // With no payment model, folderWiseCourse is empty and currencySymbol falls back to "0".
        // This value is the enableInternationalPrice flag passed on to formatPrice and compared
        // with "1" below.
        String folderWiseCourse = (paymentModel == null || paymentModel.getFolderWiseCourse() == null) ? "" : paymentModel.getFolderWiseCourse();
        final String currencySymbol = (paymentModel == null || paymentModel.getEnableInternationalPrice() == null) ? "0" : paymentModel.getEnableInternationalPrice();
        // A blank or missing currency defaults to INR.
        String currency = (paymentModel != null
                && paymentModel.getCurrency() != null
                && !paymentModel.getCurrency().trim().isEmpty())
                ? paymentModel.getCurrency()
                : "INR";
        // The display symbol for the currency, used in the credit label, the free-order check and
        // the conversion parse.
        final String currencySymbol1 = AppUtils.getCurrencySymbol(context, currency);

        dialogLayoutBinding.couponProgress.setVisibility(View.GONE);
        // Invalid coupon: the discount row is hidden, and the total row stays only if the fee or
        // GST rows still need a total beneath them.
        if (discountModel == null) {
            dialogLayoutBinding.couponStatusLayout.setVisibility(View.VISIBLE);
            dialogLayoutBinding.couponResultLayout.setVisibility(View.VISIBLE);
            dialogLayoutBinding.couponStatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.round_warning_amber_24, getResources().newTheme()));
            dialogLayoutBinding.couponStatusText.setTextColor(getResources().getColor(R.color.red_900));
            dialogLayoutBinding.couponStatusText.setText(getResources().getString(R.string.invalid_coupon));
            dialogLayoutBinding.couponAppliedLayout.setVisibility(View.VISIBLE);
            dialogLayoutBinding.applyCouponLayout.setVisibility(View.GONE);
            dialogLayoutBinding.discountLayout.setVisibility(View.GONE);
            dialogLayoutBinding.totalAmountLayout.setVisibility((dialogLayoutBinding.kickerLayout.getVisibility() == View.VISIBLE || dialogLayoutBinding.gstLayout.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
            return;
        }

        dialogLayoutBinding.applyCouponLayout.setVisibility(View.GONE);
        dialogLayoutBinding.couponAppliedLayout.setVisibility(View.VISIBLE);
        // Unchecks credits so that they start unapplied against the new prices.
        dialogLayoutBinding.useCreditsCheckBox.setChecked(false);
        dialogLayoutBinding.couponLayout.setVisibility(View.GONE);

        // Defaults to 0 when no credits are stored; a stored value that is not a number makes this
        // parse throw.
        double referralCredits = Double.parseDouble(sharedPreferences.getString("AVAILABLE_REFERRAL_CREDITS", "0"));
        ConfigurationModel configurationModel=dashboardViewModel.getConfigurationModel();

        double discount = 0;
        String discountString;
        double discountedPrice;
        dialogLayoutBinding.couponStatusLayout.setVisibility(View.VISIBLE);
        dialogLayoutBinding.couponResultLayout.setVisibility(View.VISIBLE);
        dialogLayoutBinding.couponStatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_green, getResources().newTheme()));
        dialogLayoutBinding.couponStatusText.setTextColor(getResources().getColor(R.color.success));
        dialogLayoutBinding.couponStatusText.setText(getResources().getString(R.string.coupon_applied_successfully) + " - " + discountModel.getCouponMessage());
        // Every character except digits and dots is stripped, so "Rs 1,000.00" parses as 1000.00.
        // The text must still reduce to exactly one valid number.
        double actualPrice = Double.parseDouble(dialogLayoutBinding.priceText.getText().toString().replaceAll("[^0-9.]", "").trim());
        double gst = 0;
        // GST counts only when its row is shown; empty or unparsable text counts as 0.
        if (dialogLayoutBinding.gstLayout.getVisibility() == View.VISIBLE) {
            String textGst= dialogLayoutBinding.gstValueText.getText().toString().replaceAll("[^0-9.]", "");
            try {
                if (textGst.isEmpty()) {
                    gst = 0;
                } else {
                    gst = Double.parseDouble(textGst);
                }
            } catch (NumberFormatException e) {
                gst = 0;
            }
        }
        // Base for both kinds of discount. For example, price 1000 plus GST 180 gives 1180.
        double originalPriceWithGstBeforeDiscountUnrounded= actualPrice + gst;
        // A flat coupon takes precedence over a percentage coupon. An empty value or "0" means
        // that kind is not used.
        if (!AppUtils.isNullOrEmpty(discountModel.getFlatPrice()) && !discountModel.getFlatPrice().equals("0")) {
            dialogLayoutBinding.discountLayout.setVisibility(View.VISIBLE);
            dialogLayoutBinding.totalAmountLayout.setVisibility(View.VISIBLE);
            actualPrice = Double.parseDouble(dialogLayoutBinding.priceText.getText().toString().replaceAll("[^0-9.]", "").trim());
            discount = Double.parseDouble(discountModel.getFlatPrice());
            // maxDiscount caps the discount unless it is empty, "0" or "-1", and each of these
            // means no cap. When the cap applies, the status text is rewritten as a flat-off
            // message.
            if (!AppUtils.isNullOrEmpty(discountModel.getMaxDiscount()) && !"0".equals(discountModel.getMaxDiscount()) && !"-1".equals(discountModel.getMaxDiscount()) && discount > Double.parseDouble(discountModel.getMaxDiscount())) {
                discount = Double.parseDouble(discountModel.getMaxDiscount());
                discountString = getResources().getString(R.string.coupon_applied_successfully);
                String offString = "Flat " + discountModel.getMaxDiscount() + "/- Off";
                PreferenceUtils.setJoinedText(discountString, " - ", offString, dialogLayoutBinding.couponStatusText);
            }
            dialogLayoutBinding.discountAmountText.setText(AppUtils.formatPrice(discount,folderWiseCourse,currencySymbol,currency,context));
            // Fraction of the GST-inclusive price left after the discount. For 1180 with 180 off
            // it is 1 - 180/1180 ≈ 0.8475, so price 1000 shows about 847.46 and GST 180 about
            // 152.54.
            double cuttingPercentage = getCuttingPercentage(originalPriceWithGstBeforeDiscountUnrounded, discount);
            DebugLog.debug();
            setLayout(dialogLayoutBinding);

            dialogLayoutBinding.discountedPriceText.setVisibility(View.VISIBLE);
            // The original price and GST stay visible but struck through, beside the discounted
            // values.
            dialogLayoutBinding.priceText.setPaintFlags(dialogLayoutBinding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            dialogLayoutBinding.priceText.setText(AppUtils.formatPrice(actualPrice,folderWiseCourse,currencySymbol,currency,context));
            dialogLayoutBinding.discountedGstText.setVisibility(View.VISIBLE);
            dialogLayoutBinding.gstValueText.setPaintFlags(dialogLayoutBinding.gstValueText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            dialogLayoutBinding.gstValueText.setText(AppUtils.formatPrice(gst,folderWiseCourse,currencySymbol,currency,context));

            // INR coupons round each part to whole units, so 847.46 shows 847 and 152.54 shows
            // 153, which still sum to 1000. Other currencies keep two decimals with HALF_UP
            // rounding.
            if ("INR".equalsIgnoreCase(discountModel.getCurrency() != null ? discountModel.getCurrency() : "INR")) {
                dialogLayoutBinding.discountedPriceText.setText(AppUtils.formatPrice(Math.round(getDiscountValue(actualPrice, cuttingPercentage)),folderWiseCourse,currencySymbol,currency,context));
                dialogLayoutBinding.discountedGstText.setText(AppUtils.formatPrice(Math.round(getDiscountValue(gst, cuttingPercentage)),folderWiseCourse,currencySymbol,currency,context));
            } else {
                double priceAfterDiscount = getDiscountValue(actualPrice, cuttingPercentage);
                BigDecimal priceAfterDiscountBigDecimal = new BigDecimal(priceAfterDiscount);
                priceAfterDiscount = priceAfterDiscountBigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
                dialogLayoutBinding.discountedPriceText.setText(AppUtils.formatPrice(priceAfterDiscount,folderWiseCourse,currencySymbol,currency,context));
                double gstPriceAfterDiscount = getDiscountValue(gst, cuttingPercentage);
                BigDecimal gstPriceAfterDiscountBigDecimal = new BigDecimal(gstPriceAfterDiscount);
                gstPriceAfterDiscount = gstPriceAfterDiscountBigDecimal.setScale(2,RoundingMode.HALF_UP).doubleValue();
                dialogLayoutBinding.discountedGstText.setText(AppUtils.formatPrice(gstPriceAfterDiscount,folderWiseCourse,currencySymbol,currency,context));
            }
            // Must come after the discounted texts are written, because it reads them back to
            // build the total.
            setKickerOnDiscountedPrice(dialogLayoutBinding, originalPriceWithGstBeforeDiscountUnrounded, discountModel,folderWiseCourse,currency,currencySymbol);
            // Reads the payable total back from the text, so credits and add-ons start from the
            // figure shown to the user.
            discountedPrice = Double.parseDouble(dialogLayoutBinding.totalAmountText.getText().toString().replaceAll("[^0-9.]", "").trim());
            DebugLog.debug();
        } else if (!AppUtils.isNullOrEmpty(discountModel.getPercentOff()) && !discountModel.getPercentOff().equals("0")) {
            dialogLayoutBinding.totalAmountLayout.setVisibility(View.VISIBLE);
            dialogLayoutBinding.discountLayout.setVisibility(View.VISIBLE);
            actualPrice = Double.parseDouble(dialogLayoutBinding.priceText.getText().toString().replaceAll("[^0-9.]", "").trim());
            // A coupon with no currency counts as INR.
            String discountCurrency = discountModel.getCurrency() == null ? "INR" : discountModel.getCurrency();
            if(discountCurrency.equalsIgnoreCase("INR")){
                // For INR coupons the percentage discount of the GST-inclusive base is rounded to
                // a whole number; for others it is kept as computed.
                discount = Math.round(AppUtils.percentOf(Double.parseDouble(discountModel.getPercentOff()),originalPriceWithGstBeforeDiscountUnrounded));
            }else{
                discount = AppUtils.percentOf(Double.parseDouble(discountModel.getPercentOff()),originalPriceWithGstBeforeDiscountUnrounded);
            }
            if (!AppUtils.isNullOrEmpty(discountModel.getMaxDiscount()) && !"0".equals(discountModel.getMaxDiscount()) && !"-1".equals(discountModel.getMaxDiscount()) && discount > Double.parseDouble(discountModel.getMaxDiscount())) {
                discount = Double.parseDouble(discountModel.getMaxDiscount());
                discountString = getResources().getString(R.string.coupon_applied_successfully);
                String offString = "Flat " + discountModel.getMaxDiscount() + "/- Off";
                PreferenceUtils.setJoinedText(discountString, " - ", offString, dialogLayoutBinding.couponStatusText);
            }
            dialogLayoutBinding.discountAmountText.setText(AppUtils.formatPrice(discount,folderWiseCourse,currencySymbol,currency,context));
            double cuttingPercentage = getCuttingPercentage(originalPriceWithGstBeforeDiscountUnrounded, discount);
            DebugLog.debug();
            setLayout(dialogLayoutBinding);

            dialogLayoutBinding.discountedPriceText.setVisibility(View.VISIBLE);
            dialogLayoutBinding.priceText.setPaintFlags(dialogLayoutBinding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            dialogLayoutBinding.priceText.setText(AppUtils.formatPrice(actualPrice,folderWiseCourse,currencySymbol,currency,context));
            dialogLayoutBinding.discountedGstText.setVisibility(View.VISIBLE);
            dialogLayoutBinding.gstValueText.setPaintFlags(dialogLayoutBinding.gstValueText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            dialogLayoutBinding.gstValueText.setText(AppUtils.formatPrice(gst,folderWiseCourse,currencySymbol,currency,context));

            if ("INR".equalsIgnoreCase(discountCurrency)) {
                dialogLayoutBinding.discountedPriceText.setText(AppUtils.formatPrice(Math.round(getDiscountValue(actualPrice, cuttingPercentage)),folderWiseCourse,currencySymbol,currency,context));
                dialogLayoutBinding.discountedGstText.setText(AppUtils.formatPrice(Math.round(getDiscountValue(gst, cuttingPercentage)),folderWiseCourse,currencySymbol,currency,context));
            } else {
                double priceAfterDiscount = getDiscountValue(actualPrice, cuttingPercentage);
                BigDecimal priceAfterDiscountBigDecimal = new BigDecimal(priceAfterDiscount);
                priceAfterDiscount = priceAfterDiscountBigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
                dialogLayoutBinding.discountedPriceText.setText(AppUtils.formatPrice(priceAfterDiscount,folderWiseCourse,currencySymbol,currency,context));
                double gstPriceAfterDiscount = getDiscountValue(gst, cuttingPercentage);
                BigDecimal gstPriceAfterDiscountBigDecimal = new BigDecimal(gstPriceAfterDiscount);
                gstPriceAfterDiscount = gstPriceAfterDiscountBigDecimal.setScale(2,RoundingMode.HALF_UP).doubleValue();
                dialogLayoutBinding.discountedGstText.setText(AppUtils.formatPrice(gstPriceAfterDiscount,folderWiseCourse,currencySymbol,currency,context));
            }
            setKickerOnDiscountedPrice(dialogLayoutBinding, originalPriceWithGstBeforeDiscountUnrounded, discountModel,folderWiseCourse,currency,currencySymbol);
            discountedPrice = Double.parseDouble(dialogLayoutBinding.totalAmountText.getText().toString().replaceAll("[^0-9.]", "").trim());
            DebugLog.debug();
        } else {
            // With neither a flat amount nor a percentage, the base total is 0, and only upsell
            // add-ons end up in the final total below.
            discountedPrice = 0;
        }
        dialogLayoutBinding.totalAmountText.getText().toString();
        DebugLog.debug();
        dialogLayoutBinding.discountedPriceText.getText().toString();
        DebugLog.debug();
        // Least amount that must stay payable after credits are used.
        double creditCharge = 10;
        // Switches the pay button to the free purchase path when both the total and the discounted
        // price read as zero in the display symbol.
        if (dialogLayoutBinding.totalAmountText.getText().equals(currencySymbol1 + " 0.00") && dialogLayoutBinding.discountedPriceText.getText().equals(currencySymbol1 + " 0.00")) {
            dialogLayoutBinding.payButton.setOnClickListener(this::onFreePurchaseClick);
        }

        // Referral credits
        double referralToggle=0;
        if (!Double.valueOf(referralCredits).equals(0) && configurationModel != null && !AppUtils.isNullOrEmpty(configurationModel.getEnableReferEarn())) {
            if (configurationModel.getEnableReferEarn().equals("1")) {
                // Credits are trimmed so that at least creditCharge stays payable. For example, a
                // total of 100 with 95 credits allows 100 - 10 = 90. A total of 10 or less leaves
                // 0 or less, so the option is hidden.
                if(discountedPrice-referralCredits<creditCharge){
                    referralCredits = discountedPrice -creditCharge;
                }
                referralToggle=referralCredits;
                if (referralCredits <= 0) {
                    sharedPreferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                    dialogLayoutBinding.useCreditsCheckBox.setVisibility(View.GONE);
                } else {
                    dialogLayoutBinding.useCreditsCheckBox.setVisibility(View.VISIBLE);
                    dialogLayoutBinding.useCreditsCheckBox.setText(("Use Credits : "+currencySymbol1+" "+referralCredits));
                }
            } else {
                sharedPreferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                dialogLayoutBinding.useCreditsCheckBox.setVisibility(View.GONE);
            }
        } else {
            sharedPreferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            dialogLayoutBinding.useCreditsCheckBox.setVisibility(View.GONE);
        }

        // Captured as final for the lambda; each toggle adds or removes exactly this amount.
        final double finalReferralToggle = referralToggle;
        dialogLayoutBinding.useCreditsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onReferralCreditToggled(finalReferralToggle, dialogLayoutBinding, currencySymbol1, buttonView, isChecked));

        // Conversion of INR to the selected display currency
        if(AppUtils.isNullOrEmpty(AppUtils.getDisplayCurrency()) || AppUtils.getDisplayCurrency().equals("INR")){
            dialogLayoutBinding.convertedAmountLayout.setVisibility(View.GONE);
        } else{
            dialogLayoutBinding.convertedAmountLayout.setVisibility(View.VISIBLE);
            String text = "Total in "+AppUtils.getDisplayCurrency()+" (approx.)";
            dialogLayoutBinding.convertedAmountLabel.setText(text);

            double amount= Double.parseDouble(dialogLayoutBinding.totalAmountText.getText().toString().replace((currencySymbol1 + " "),""));
            String inUSD=AppUtils.getDisplayCurrencySymbol()+" "+String.format("%.2f",AppUtils.getDisplayCurrencyRate().doubleValue()*amount);
            dialogLayoutBinding.convertedAmountValue.setText(inUSD);
        }

        // The international pricing flag "1" or a non-INR price currency hides both the conversion
        // row and credits, overriding the choices made above.
        if("1".equalsIgnoreCase(currencySymbol) ||  !"INR".equalsIgnoreCase(currency)){
            dialogLayoutBinding.convertedAmountLayout.setVisibility(View.GONE);
            dialogLayoutBinding.useCreditsCheckBox.setVisibility(View.GONE);
        }


        // <...Calculate Upsell Items Total...>
        double upsellTotal = 0;
        // COURSE_UPSELL_ITEMS holds a JSON object whose values are JSON strings of single items. A
        // missing key reads as "{}", which gives an empty map.
        Gson gson = new Gson();
        String itemsJson = sharedPreferences.getString("COURSE_UPSELL_ITEMS", "{}");
        Map<String, String> map = gson.fromJson(itemsJson, new CourseUpsellItemsType().getType());
        if (map == null) map = new HashMap<>();

        // Each item adds its price, its percentage fee rounded up, and its UHS price. For example,
        // price 200, kicker 3 and UHS 5 give 200 + ceil(6.0) + 5 = 211. Items that fail to parse
        // are skipped.
        for (String upsellItemJson : map.values()) {
            try {
                CourseUpSellModel upsellItem = gson.fromJson(upsellItemJson, CourseUpSellModel.class);
                double upsellPrice = FragmentUtils.parseDoubleOrZero(upsellItem.getPrice());
                double kicker = FragmentUtils.parseDoubleOrZero(upsellItem.getPriceKicker());
                double uhs = FragmentUtils.parseDoubleOrZero(upsellItem.getUhsPrice());
                
                double itemTotal = upsellPrice;
                double kickerAmount = kicker * upsellPrice / 100.0;
                itemTotal += Math.ceil(kickerAmount);
                itemTotal += uhs;
                
                upsellTotal += itemTotal;
            } catch (Exception ignored) {}
        }

        // The add-ons row is shown only when the items add up to more than zero.
        if (upsellTotal > 0) {
            dialogLayoutBinding.addOnsLayout.setVisibility(View.VISIBLE);
            String text = "+ " + AppUtils.formatPrice(upsellTotal, folderWiseCourse, currencySymbol, currency, dialogLayoutBinding.rootView.getContext());
            dialogLayoutBinding.addOnsValue.setText(text);
        } else {
            dialogLayoutBinding.addOnsLayout.setVisibility(View.GONE);
        }

        // Added after credits were sized and after the free-order check, so add-ons change neither
        // of them.
        discountedPrice += upsellTotal;

        // Update Total Label
        dialogLayoutBinding.totalAmountLayout.setVisibility(View.VISIBLE);
        // Overwrites the total written by the coupon branches. The converted amount above was
        // computed before add-ons were included.
        dialogLayoutBinding.totalAmountText.setText(AppUtils.formatPrice(discountedPrice,folderWiseCourse,currencySymbol,currency,dialogLayoutBinding.totalAmountText.getContext()));
    }

    @Override
    public void shareWithoutLink(String message) {
        AppUtils.shareText(this.activity, AppUtils.getShareMessage(message));
    }

    /**
     * Builds the two-step broker dialog: a question panel first, then a form with a broker spinner
     * and an ID input. Courses without broker purchase go to continuePaymentFlow instead. The
     * course is saved under BROKER_COURSE_MODEL. The request body starts with the folder course
     * type and the course ID, and the spinner listener and submit handler share that body.
     */
    public void showBrokerDialog(CourseModel courseModel) {
        if(AppUtils.isNullOrEmpty(courseModel.getEnableBrokerPurchase()) || !courseModel.getEnableBrokerPurchase().equals("1")) {
            continuePaymentFlow();
            return;
        }
        
        sharedPreferences.edit().putString("BROKER_COURSE_MODEL",new Gson().toJson(courseModel)).apply();
        // Replaces the field so that the handlers attached below work on this dialog's views.
        brokerFlowDialogLayoutBinding = app.binding.BrokerFlowDialogBinding.inflate(getLayoutInflater());
        List<String> brokerCategories = Arrays.asList(getResources().getStringArray(R.array.broker_names));
        BrokerBodyModel bodyModel = new BrokerBodyModel();
        bodyModel.setItemType(String.valueOf(PurchaseType.FolderCourse.getKey()));
        bodyModel.setItemId(courseModel.getId());
        // Create the dialog
        Dialog customDialog = new Dialog(requireContext());
        customDialog.setContentView(brokerFlowDialogLayoutBinding.rootView);
        customDialog.setCanceledOnTouchOutside(false);
        // Width is 80 percent of the screen, so a 1080 px wide screen gives 864 px. The
        // transparent background lets the layout's own shape show.
        Objects.requireNonNull(customDialog.getWindow()).setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        brokerFlowDialogLayoutBinding.questionLayout.setVisibility(View.VISIBLE);
        brokerFlowDialogLayoutBinding.brokerDetailsLayout.setVisibility(View.GONE);
        // The question comes from a string resource formatted with a fixed name argument.
        brokerFlowDialogLayoutBinding.questionText.setText(AppUtils.getFormattedString(R.string.broker_flow_question, "Bright Path Academy"));

        brokerFlowDialogLayoutBinding.closeButton.setOnClickListener(v -> closeBrokerDialog(customDialog, v));
        brokerFlowDialogLayoutBinding.yesButton.setOnClickListener(this::showBrokerDetailsForm);

        brokerFlowDialogLayoutBinding.brokerLinkButton.setOnClickListener(v -> openBrokerUrl(customDialog, v));

        brokerFlowDialogLayoutBinding.brokerSpinner.setAdapter(AppUtils.createSpinnerAdapter(brokerFlowDialogLayoutBinding.rootView.getContext(), brokerCategories, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item));
        brokerFlowDialogLayoutBinding.brokerSpinner.setOnItemSelectedListener(new BrokerSpinnerListener(bodyModel, brokerCategories));
        brokerFlowDialogLayoutBinding.submitButton.setOnClickListener(v -> submitBrokerId(bodyModel, customDialog, v));


        // The dialog is not shown once the host activity is finishing.
        if (!requireActivity().isFinishing()) {
            customDialog.show();
        }
    }

    /**
     * Returns the fraction left after subtracting the second argument, which is the discount
     * amount, from the first. For example, 1180 and 180 give about 0.8475. A zero base returns 0
     * rather than dividing by zero.
     */
    private double getCuttingPercentage(double originalPrice, double priceAfterDiscount) {
        if (originalPrice == 0) {
            return 0.0;
        }
        return 1 - (priceAfterDiscount / originalPrice);
    }

    /**
     * Scales one component by the remaining fraction, so price and GST shrink by the same ratio.
     */
    private double getDiscountValue(double originalPrice, double cuttingPercentage) {
        return originalPrice * cuttingPercentage;
    }

    /**
     * Hook that checkForAadhaarVerification reaches once verification passes; it is empty here.
     */
    public void aadhaarVerified(CourseModel model) {}

    @Override
    public void showPleaseWaitDialog() {
        try {
            if (requireActivity() == null) {
                return;
            }
            if (isAdded() && !requireActivity().isFinishing()) {
                this.pDialog = new ProgressDialog(getActivity());
                if (!this.hidePrgressDialog) {
                    this.pDialog.show();
                }
                this.pDialog.setMessage(getResources().getString(R.string.please_wait));
                this.pDialog.setCancelable(false);
            }
        } catch (Exception e) {
            DebugLog.error();
        }
    }

    /**
     * Plan picker bottom sheet for a course. The adapter built from the course reports the chosen
     * plan to clickListener, and each call builds a fresh sheet.
     */
    public void showSubscriptionsDialog(CourseModel courseModel, PlanSelectedListener clickListener) {
        FolderFilterOneAdapter itemAdapter = new FolderFilterOneAdapter(courseModel, clickListener);
        Context context = requireContext();
        subcriptionsDialog = new BottomSheetDialog(context, R.style.SheetDialog);
        TestimonialsLayoutBinding testimonialsLayoutBinding = TestimonialsLayoutBinding.inflate(getLayoutInflater());
        subcriptionsDialog.setContentView(testimonialsLayoutBinding.rootView);
        RecyclerView folderItemsRecyclerView = testimonialsLayoutBinding.recyclerView;
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(folderItemsRecyclerView.getContext());
        requireContext();
        folderItemsRecyclerView.setLayoutManager(layoutManager);
        folderItemsRecyclerView.setAdapter(itemAdapter);

        if (!this.subcriptionsDialog.isShowing()) {
            this.subcriptionsDialog.show();
        }
    }

    /**
     * Same as showSubscriptionsDialog, but the adapter is built from a test series.
     */
    public void showSubscriptionsDialogTest(TestSeriesModel testSeriesModel, PlanSelectedListener clickListener) {
        FolderFilterOneAdapter itemAdapter = new FolderFilterOneAdapter(testSeriesModel, clickListener);
        Context context = requireContext();
        subcriptionsDialog = new BottomSheetDialog(context, R.style.SheetDialog);
        TestimonialsLayoutBinding testimonialsLayoutBinding = TestimonialsLayoutBinding.inflate(getLayoutInflater());
        subcriptionsDialog.setContentView(testimonialsLayoutBinding.rootView);
        RecyclerView folderItemsRecyclerView = testimonialsLayoutBinding.recyclerView;
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(folderItemsRecyclerView.getContext());
        requireContext();
        folderItemsRecyclerView.setLayoutManager(layoutManager);
        folderItemsRecyclerView.setAdapter(itemAdapter);

        if (!this.subcriptionsDialog.isShowing()) {
            this.subcriptionsDialog.show();
        }
    }

    @Override
    public void startPayment(CustomOrderModel orderModel) {
        activity.startPayment(orderModel);
    }

    @Override
    public void transactionCreated(BharatXDataModel bharatXDataModel) {
        sharedPreferences.edit().putString("BHARATX_TRANSACTION_MODEL", new Gson().toJson(bharatXDataModel)).apply();
        Intent intent=new Intent(getActivity(), BharatXWebViewActivity.class);
        intent.putExtra("url",bharatXDataModel.getRedirectUrl());
        startActivity(intent);
    }

    /**
     * Starts the contact upload with this fragment as the listener.
     */
    public void triggerContactUpload() {
        PermissionUtils.startContactUpload(context,this);
    }

    @Override
    public void paymentSuccessful() {

    }

    @Override
    public void razorPayCheckout(Activity activity, CustomOrderModel orderModel) {

    }

    @Override
    public void setLayoutForNoResult(String errorMessage) {

    }

    @Override
    public void transactionStatus(String message) {

    }
}
