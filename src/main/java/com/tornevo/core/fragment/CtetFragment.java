/*
 * Lists a fixed subset of test series and starts their purchase. onViewCreated draws the list the
 * view model already holds, then fetches page 0 with an empty filter, and swipe refresh repeats
 * that fetch. setTestSeries filters the series and binds them to a new TestSeriesAdapter2 each
 * time it runs, and onResume redraws from the view model's cached list without a network call.
 * startPayment sends a purchase to the offline form, a disabled-payment toast, a subscription
 * picker or the bottom payment dialog. Coupon results and Play Billing messages come back to this
 * fragment through the CouponView and BillingView callbacks.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.adapter.TestSeriesActionListener;
import com.tornevo.core.adapter.TestSeriesAdapter2;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.classcast.studymantra.R;

import app.callback.BillingView;
import app.callback.CouponView;
import app.callback.TestSeriesView;
import app.callback.TestTitleView2;
import app.config.AppConfig;
import app.config.PaymentHelper2;
import app.config.PlayBillingHelper;
import app.binding.DialogPaymentsBinding;
import app.binding.TestSeriesBinding;
import helpers.PreferenceUtils;
import logging.DebugLog;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public class CtetFragment extends CustomFragment implements TestSeriesView, TestSeriesActionListener, CouponView, BillingView {

    private TestSeriesBinding binding;
    private TestSeriesViewModel testSeriesViewModel;
    /**
     * Built from the host activity cast to CustomAppCompatActivity, so the host must be one or
     * onViewCreated throws.
     */
    private PlayBillingHelper playBillingHelper;
    /**
     * Replaced by every bottom payment dialog. showCouponMessage writes the discount into the
     * latest one, and it is null before the first dialog opens.
     */
    private DialogPaymentsBinding paymentsBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TestSeriesBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        DebugLog.logInfo();
        setTestSeries(testSeriesViewModel.getAllTestSeries());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        playBillingHelper = new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), this);

        // Draws the cached list at once so the screen is not blank while the fetch below runs. The
        // fetch reports back through this fragment's TestSeriesView callbacks.
        setTestSeries(testSeriesViewModel.getAllTestSeries());
        testSeriesViewModel.fetchAllTestSeries(this, 0, "");

        binding.testSeriesSwipeRefresh.setOnRefreshListener(() -> fetchAllTestSeries(this));
    }

    /**
     * A static helper that takes the fragment explicitly. The refresh lambda calls it with the
     * same page 0 and empty filter as the first fetch.
     */
    public static void fetchAllTestSeries(CtetFragment fragment) {
        fragment.testSeriesViewModel.fetchAllTestSeries(fragment, 0, "");
    }

    @Override
    public void playBillingMessage(@Nullable String message) {
        // context can be null when the fragment is not attached, and the toast is then skipped.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void playBillingPaymentStatus(boolean status, @Nullable String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        DebugLog.logInfo();
        binding.testSeriesSwipeRefresh.setRefreshing(false);
        binding.testSeriesList.setVisibility(View.GONE);
        binding.noDataLayout.getRoot().setVisibility(View.GONE);
        binding.noNetworkLayout.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedTestSeries(QuizTestSeriesDataModel selectedTestSeries) {

    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel selectedTestSeries) {
        // Stores the pick in the view model and also resets its hide-solution flag to false on
        // every selection.
        testSeriesViewModel.setSelectedTestSeries(selectedTestSeries);
        testSeriesViewModel.setHideSolution(false);
    }

    @Override
    public void setTestSeries(List<TestSeriesModel> testSeries) {
        DebugLog.logInfo();
        // Empty input shows the no-data layout. If the input is not empty but every entry is
        // filtered out, the list view is still shown, with no rows.
        if(testSeries.size() == 0) {
            setNoTestSeriesLayout();
        } else {
            binding.testSeriesList.setVisibility(View.VISIBLE);
            binding.noDataLayout.getRoot().setVisibility(View.GONE);
            binding.noNetworkLayout.getRoot().setVisibility(View.GONE);
            binding.testSeriesSwipeRefresh.setRefreshing(false);

            // Keeps only the test series 18, 19 and 20 that hold at least one test or PDF
            List<TestSeriesModel> list = new ArrayList<>();
            for(TestSeriesModel testSeriesModel : testSeries) {
                if(testSeriesModel.getId().equals("18") || testSeriesModel.getId().equals("19") || testSeriesModel.getId().equals("20")) {
                    // Adds the two counts; for example, a total test title of "3" with a null PDF
                    // count gives 3, and the series is kept, while "0" and "0" drop it. A
                    // non-numeric count makes Integer.parseInt throw NumberFormatException.
                    int count = 0;
                    if(testSeriesModel.getTotalTestTitle() != null)
                        count = Integer.parseInt(testSeriesModel.getTotalTestTitle());

                    if(testSeriesModel.getTotaltestpdf() != null)
                        count += Integer.parseInt(testSeriesModel.getTotaltestpdf());

                    if(count > 0) {
                        list.add(testSeriesModel);
                    }
                }
            }

            // The host activity must implement TestTitleView2 or this cast throws. A detached
            // fragment passes null.
            TestTitleView2 testTitleView = (TestTitleView2) getActivity();

            // A new adapter is built on each call, which replaces the previous one along with its
            // state.
            RecyclerView.Adapter<?> adapter = new TestSeriesAdapter2(list, this, testTitleView, this, null, null);

            binding.testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.testSeriesList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setMyTest() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> testSeries) {

    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void insertDemoLead(String id) {
        // The id must parse as an int or a NumberFormatException is thrown. The lead is recorded
        // under the label "View Demo" with type 3.
        insertLead("View Demo", 3, Integer.parseInt(id));
    }

    @Override
    public void showDialog() {
        showPleaseWaitDialog();
    }

    @Override
    public void showCouponMessage(@NonNull DiscountModel discountModel, DiscountRequestModel request) {
        // The please-wait dialog is closed first. The discount is then applied to the payment
        // dialog that was opened most recently.
        dismissDialog();
        setDiscountView(paymentsBinding, discountModel, request);
    }

    @Override
    public void startPayment(TestSeriesModel testSeriesModel) {
        // The checks run in order, and the first match wins: buy button disabled, offline test
        // flag "1", payment disabled for this series, a subscription list present, and otherwise
        // the direct payment dialog.
        if(AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!AppUtils.isEmpty(testSeriesModel.getOfflineTest()) && Objects.equals(testSeriesModel.getOfflineTest(), "1")) {
            // The form activity gets no extras, so the series is handed over through the view
            // model before it starts.
            testSeriesViewModel.setOfflineTestSeries(testSeriesModel);

            Intent intent = new Intent(requireActivity(), OfflineTestFormActivity.class);
            startActivity(intent);
        } else if(FragmentUtils.isPaymentDisabled(testSeriesModel)) {
            ActivityUtils.showToast(context, R.string.payment_is_disabled_for_this_test_series, context, Toast.LENGTH_SHORT);
        } else if(!AppUtils.isNullOrEmpty(testSeriesModel.getSubscriptions())) {
            // Resets the stored plan id to "-1" before the picker. showBottomPaymentDialog reads
            // this key, so on the direct path it keeps whatever value was stored last, or "" if
            // none.
            sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();

            showSubscriptionsDialogTest(testSeriesModel, subscription -> onSubscriptionSelected(this, testSeriesModel, subscription));
        } else {
            showBottomPaymentDialog(testSeriesModel);
        }
    }

    private void showBottomPaymentDialog(TestSeriesModel testSeriesModel) {
        // The constructor arguments are positional. Id, title, logo, prices and price kicker come
        // from the series, the plan id comes from preferences, and the test-pass and discount-code
        // flags come last from the series. Every other slot is a fixed zero, empty string, null or
        // false.
        DialogPaymentModel paymentModel = new DialogPaymentModel(
                testSeriesModel.getId(),
                PurchaseType.TestSeries,
                testSeriesModel.getTitle(),
                testSeriesModel.getLogo(),
                testSeriesModel.getOfferPrice(),
                testSeriesModel.getPriceWithoutGst(),
                testSeriesModel.getPrice(),
                testSeriesModel.getPriceKicker(),
                0,
                0,
                "",
                null,
                "",
                null,
                false,
                null,
                null,
                sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                "",
                0,
                testSeriesModel.getTestPassCompulsory(),
                testSeriesModel.getDisableDiscountCode(),
                "", "", "", "", "", ""
        );

        // Inflated again for each dialog and kept in a field, so a later coupon result can find
        // it.
        paymentsBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
        PaymentHelper2 paymentHelper = new PaymentHelper2(context, playBillingHelper);
        // This fragment is passed as two of the flow's callbacks, next to the fragment's
        // customPaymentViewModel.
        paymentHelper.startPaymentFlow(paymentsBinding, paymentModel, customPaymentViewModel, this, this, null);
    }

    /**
     * The chosen subscription, which may be null, is saved to preferences under
     * COURSE_SELECTED_SUBSCRIPTION_MODEL after the picker is dismissed. Then the same payment
     * dialog as the direct path opens.
     */
    public static void onSubscriptionSelected(CtetFragment fragment, TestSeriesModel modeldata, @Nullable CourseSubscriptionModel subscriptionModel) {
        fragment.subcriptionsDialog.dismiss();
        PreferenceUtils.saveObject(subscriptionModel, fragment.sharedPreferences.edit(), "COURSE_SELECTED_SUBSCRIPTION_MODEL");
        fragment.showBottomPaymentDialog(modeldata);
    }

    public void setNoTestSeriesLayout() {
        binding.testSeriesSwipeRefresh.setRefreshing(false);
        binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
        binding.testSeriesList.setVisibility(View.GONE);
        binding.noNetworkLayout.getRoot().setVisibility(View.GONE);
    }
}
