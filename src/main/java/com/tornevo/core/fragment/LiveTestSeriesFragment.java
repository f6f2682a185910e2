/*
 * Shows the live test series in a vertical list and starts the purchase flow for a chosen series.
 * onViewCreated gets a fragment-scoped TestSeriesViewModel and asks it to fetch, passing this
 * fragment as the TestSeriesView callback; the fetch ends in setTestSeries, which draws the list,
 * or in setLayoutForNoConnection. onResume redraws from the view model's cached list without
 * fetching. A buy tap reaches startPayment, which may open a subscription picker before the
 * payment bottom sheet; the sheet's binding is kept in a field so later coupon replies can update
 * it.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.DialogPaymentsBinding;
import app.callback.BillingView;
import app.callback.CouponView;
import app.callback.TestSeriesView;
import app.callback.TestTitleView2;
import app.config.AppConfig;
import app.config.PaymentHelper2;
import app.config.PlayBillingHelper;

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

import logging.DebugLog;
import helpers.PreferenceUtils;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public class LiveTestSeriesFragment extends CustomFragment implements TestSeriesView, TestSeriesActionListener , CouponView, BillingView {

    /**
     * The same object as this, stored in onViewCreated and handed to the view model and the
     * adapter as the TestSeriesView.
     */
    private TestSeriesView testSeriesFragment;
    private RecyclerView testSeriesList;
    private LinearLayout noNetworkLayout;
    private SwipeRefreshLayout testSeriesSwipeRefresh;
    private TestSeriesViewModel testSeriesViewModel;
    private RelativeLayout nodatalayout;
    private PlayBillingHelper playBillingHelper;
    /**
     * Binding of the payment sheet opened last; it stays null until showBottomPaymentDialog has
     * run, and showCouponMessage writes discount results into it.
     */
    private DialogPaymentsBinding paymentsBinding;

    /**
     * Quiz test series lists are ignored here; this screen draws only TestSeriesModel lists.
     */
    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> list) {

    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void insertDemoLead(String s) {
        // The id arrives as a string and is parsed, so a non-numeric value throws
        // NumberFormatException.
        insertLead("View Demo", 3, Integer.parseInt(s));
    }

    @Override
    public void showDialog() {
        showPleaseWaitDialog();
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        // Closes the please-wait dialog left open during the coupon check before the discount is
        // shown on the open payment sheet.
        dismissDialog();
        setDiscountView(paymentsBinding, discountModel, discountRequestModel);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_test_series, container, false);
        this.testSeriesList = view.findViewById(R.id.test_series_list);
        this.noNetworkLayout = view.findViewById(R.id.no_network_layout);
        this.testSeriesSwipeRefresh = view.findViewById(R.id.test_series_swipe_refresh);
        this.nodatalayout = view.findViewById(R.id.no_data_layout);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With an empty cache this shows the no-data layout until a fetch calls back with data.
        setTestSeries(testSeriesViewModel.getLiveTestSeries());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.testSeriesFragment = this;
        // The hosting activity is cast, so this fragment must sit in a CustomAppCompatActivity;
        // billing results come back through the BillingView methods at the end of this class.
        playBillingHelper = new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), this);
        this.testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // With the progress dialog enabled, every view creation refetches behind the wait dialog.
        // Otherwise the cached list is drawn at once, and a fetch runs only when that cache is
        // empty.
        if(!AppConfig.isHideProgressDialog()) {
            showPleaseWaitDialog();
            testSeriesViewModel.fetchLiveTestSeries(testSeriesFragment);
        }else {
            if(testSeriesViewModel.getLiveTestSeries().isEmpty())
            testSeriesViewModel.fetchLiveTestSeries(testSeriesFragment);

            setTestSeries(testSeriesViewModel.getLiveTestSeries());
        }

        // A pull refetches; setTestSeries or setLayoutForNoConnection then stops the spinner.
        testSeriesSwipeRefresh.setOnRefreshListener(this::refreshTestSeries);
    }

    private void refreshTestSeries() {
        testSeriesViewModel.fetchLiveTestSeries(testSeriesFragment);
    }

    @Override
    public void setSelectedTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {

    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        this.testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
        // Picking a series from this screen always clears the hide-solution flag.
        this.testSeriesViewModel.setHideSolution(false);
    }

    @Override
    public void setTestSeries(List<TestSeriesModel> testSeries) {
        dismissPleaseWaitDialog();
        testSeriesList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        testSeriesSwipeRefresh.setRefreshing(false);
        // Series that contain at least one test or PDF
        List<TestSeriesModel> seriesModels1 = new ArrayList<>();
        for (TestSeriesModel seriesModel : testSeries) {
            int count = 0;
            if (seriesModel.getTotalTestTitle() != null) {
                count += Integer.parseInt(seriesModel.getTotalTestTitle());
            }
            if (seriesModel.getTotaltestpdf() != null) {
                count += Integer.parseInt(seriesModel.getTotaltestpdf());
            }
            if (count > 0) {
                seriesModels1.add(seriesModel);
            }
        }
        seriesModels1.size();
        DebugLog.log();
        if(!seriesModels1.isEmpty()) {
            // A fresh adapter is built on each call, so rows from an earlier render never pile up.
            // The activity is cast to TestTitleView2, so the host must implement it.
            TestSeriesAdapter2 testSeriesAdapter2 = new TestSeriesAdapter2(this, (TestTitleView2) getActivity(), testSeriesFragment, this , this);
            testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            testSeriesList.setAdapter(testSeriesAdapter2);
            nodatalayout.setVisibility(View.GONE);
            testSeriesAdapter2.items.addAll(seriesModels1);
            testSeriesAdapter2.notifyDataSetChanged();
        }else {
            testSeriesList.setVisibility(View.GONE);
            nodatalayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        dismissPleaseWaitDialog();
        testSeriesSwipeRefresh.setRefreshing(false);
        this.testSeriesList.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void startPayment(TestSeriesModel testSeriesModel) {
        if(AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(context , "This option isn't available" , Toast.LENGTH_SHORT).show();
            return;
        }
        if(!AppUtils.isNullOrEmpty(testSeriesModel.getOfflineTest()) && Objects.equals(testSeriesModel.getOfflineTest(), "1")){
            testSeriesViewModel.setOfflineTestSeries(testSeriesModel);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
            return;
        }
        if (FragmentUtils.isPaymentDisabled(testSeriesModel)) {
            Context context = this.context;
            ActivityUtils.showToast(context, R.string.payment_is_disabled_for_this_test_series, context, Toast.LENGTH_SHORT);
            return;
        }

        if (!AppUtils.isEmpty(testSeriesModel.getSubscriptions())) {
            // The price-plan id is reset to "-1" before the picker opens, and
            // showBottomPaymentDialog reads it back. On the path with no subscriptions, whatever
            // value was stored earlier is passed on, or "" if none was ever stored.
            sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();

            showSubscriptionsDialogTest(testSeriesModel, (subscription) -> selectSubscriptionAndShowPayment(testSeriesModel, subscription));
        } else {
            showBottomPaymentDialog(testSeriesModel);
        }
    }

    @Override
    public void setMyTest() {
        // Marks the current view as not the user's own test series.
        this.testSeriesViewModel.setMyTestSeries(false);
    }

    private void showBottomPaymentDialog(TestSeriesModel testSeriesModel) {
        // Only id, title, logo, the prices, the price kicker, the stored plan id,
        // test-pass-compulsory and disable-discount come from the series. Every other field gets a
        // fixed zero, blank, null or false.
        DialogPaymentModel data = new DialogPaymentModel(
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
                sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID" , ""),
                "",
                0,
                testSeriesModel.getTestPassCompulsory(),
                testSeriesModel.getDisableDiscountCode(),
                "",
                "",
                "",
                "",
                "",
                ""
        );

        // Each opening inflates a new binding and replaces the field, so coupon replies always
        // reach the latest sheet.
        paymentsBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
        PaymentHelper2 helper = new PaymentHelper2(context, playBillingHelper);
        helper.startPaymentFlow(paymentsBinding, data, customPaymentViewModel, this, this, null);
    }

    private void selectSubscriptionAndShowPayment(TestSeriesModel subject, CourseSubscriptionModel subscription) {
        // Closes the picker and saves the chosen subscription to shared preferences before the
        // payment sheet opens.
        this.subcriptionsDialog.dismiss();
        PreferenceUtils.putModel(subscription, sharedPreferences.edit(), "COURSE_SELECTED_SUBSCRIPTION_MODEL");
        showBottomPaymentDialog(subject);
    }

    @Override
    public void playBillingPaymentStatus(boolean isSuccess, String message) {
        // Returns without a toast when context is null, because no toast can be shown then.
        if(context == null) return;
        Toast.makeText(context , message , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void playBillingMessage(String message) {
        // Uses the same null-context guard as playBillingPaymentStatus for plain billing messages.
        if(context == null) return;
        Toast.makeText(context , message , Toast.LENGTH_SHORT).show();
    }

}
