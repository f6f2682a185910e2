/*
 * Lists the free test series and lets the user open or buy one. After the view is created, the
 * fragment-scoped TestSeriesViewModel is asked to fetch, with this fragment as the TestSeriesView
 * callback. Its results come back through setTestSeries or setLayoutForNoConnection, and each of
 * these closes the wait dialog and the refresh spinner. Buying goes through startPayment, then an
 * optional subscription pick, then showBottomPaymentDialog. That last step keeps the payment
 * dialog binding so later coupon results in showCouponMessage can be drawn into it. The chosen
 * price plan id and subscription are passed between these steps through shared preferences.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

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

import app.binding.DialogPaymentsBinding;
import bindings.FragmentFreeTestSeriesBinding;
import app.binding.NoNetworkLayoutBinding;
import app.callback.BillingView;
import app.callback.CouponView;
import app.callback.TestSeriesView;
import app.callback.TestTitleView2;
import app.config.AppConfig;
import app.config.PaymentHelper2;
import app.config.PlayBillingHelper;
import helpers.PreferenceUtils;
import v9.EmptyStateBinding;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public class FreeTestSeriesFragment extends CustomFragment implements TestSeriesView, TestSeriesActionListener, CouponView, BillingView {

    /**
     * Scoped to this fragment, so the cached list outlives configuration changes but not removal
     * of the fragment.
     */
    private TestSeriesViewModel testSeriesViewModel;
    private PlayBillingHelper playBillingHelper;
    /**
     * Set only in onCreateView; every view update in this fragment reads it.
     */
    private FragmentFreeTestSeriesBinding binding;
    /**
     * Holds the most recently opened payment dialog; showCouponMessage draws discounts into it, so
     * it must not be null when a coupon result arrives.
     */
    private DialogPaymentsBinding paymentsBinding;

    public FreeTestSeriesFragment() {

    }

    private void fetchFreeTestSeries(){
        this.testSeriesViewModel.fetchFreeTestSeries(FreeTestSeriesFragment.this);
    }

    /**
     * Runs from the subscriptions dialog callback. It closes that dialog and stores the chosen
     * subscription under COURSE_SELECTED_SUBSCRIPTION_MODEL before the payment sheet opens.
     */
    private void selectSubscription(TestSeriesModel model, CourseSubscriptionModel subscription) {
        this.subcriptionsDialog.dismiss();
        PreferenceUtils.putModel(subscription, this.sharedPreferences.edit(), "COURSE_SELECTED_SUBSCRIPTION_MODEL");
        this.showBottomPaymentDialog(model);
    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void insertDemoLead(String puchaseId) {
        // The purchase id must be a decimal integer string, such as "42"; anything else throws
        // NumberFormatException.
        insertLead("View Demo",3, Integer.parseInt(puchaseId));
    }

    private void showBottomPaymentDialog(TestSeriesModel model) {
        // The price plan id is read from shared preferences with an empty default. startPayment
        // sets it to "-1" when the series has subscriptions; the remaining model fields are left
        // zero, empty or null.
        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(model.getId(), PurchaseType.TestSeries, model.getTitle(), model.getLogo(), model.getOfferPrice(), model.getPriceWithoutGst(), model.getPrice(), model.getPriceKicker(), 0, 0, "", null, "", null, false, null, null, this.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, model.getTestPassCompulsory(),model.getDisableDiscountCode(), "", "", "", "", "","");
        this.paymentsBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
        // A new helper is built for each dialog but shares the fragment's single
        // PlayBillingHelper; the fragment itself is passed twice as the callback.
        PaymentHelper2 paymentHelper = new PaymentHelper2(context, playBillingHelper);
        paymentHelper.startPaymentFlow(paymentsBinding, dialogPaymentModel, this.customPaymentViewModel, FreeTestSeriesFragment.this, FreeTestSeriesFragment.this, null );
    }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> testSeries) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the layout's child views by hand; a missing view fails with its resource name
        View view = inflater.inflate(R.layout.fragment_free_test_series, null, false);
        // Tracks which view is being looked up, so the exception below names the first one that is
        // missing.
        int id = R.id.no_data_layout;
        View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataView != null) {
            EmptyStateBinding emptyState = EmptyStateBinding.bind(noDataView);
            id = R.id.no_network_layout;
            View noNetworkView = ViewBindings.findChildViewById(view, R.id.no_network_layout);
            if (noNetworkView != null) {
                NoNetworkLayoutBinding noNetwork = NoNetworkLayoutBinding.bind(noNetworkView);
                id = R.id.test_series_list;
                RecyclerView testSeriesList = ViewBindings.findChildViewById(view, R.id.test_series_list);
                if (testSeriesList != null) {
                    id = R.id.test_series_swipe_refresh;
                    SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, R.id.test_series_swipe_refresh);
                    if (swipeRefresh != null) {
                        // The layout root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        LinearLayout root = (LinearLayout) view;
                        this.binding = new FragmentFreeTestSeriesBinding(root, emptyState, noNetwork, testSeriesList, swipeRefresh);
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onViewCreated, so the view model is already set here. A non-empty
        // cached list is redrawn every time the fragment comes back.
        if (!testSeriesViewModel.getFreeTestSeries().isEmpty()) {
            this.setTestSeries(testSeriesViewModel.getFreeTestSeries());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        playBillingHelper = new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), FreeTestSeriesFragment.this);
        // When online, a wait dialog is shown before the fetch; setTestSeries or
        // setLayoutForNoConnection dismisses it.
        if (AppUtils.isNetworkAvailable()) {
            this.showPleaseWaitDialog();
            fetchFreeTestSeries();
        } else {
            // When offline, a fetch is still requested only if nothing is cached, then whatever is
            // cached is drawn at once. An empty list shows the empty-state layout.
            if(testSeriesViewModel.getFreeTestSeries().isEmpty()) {
                fetchFreeTestSeries();
            }
            this.setTestSeries(testSeriesViewModel.getFreeTestSeries());
        }
        // Pull to refresh fetches again without the wait dialog; the spinner is stopped by the
        // same two callbacks.
        binding.swipeRefresh.setOnRefreshListener(this::fetchFreeTestSeries);
    }

    @Override
    public void playBillingMessage(String message) {
        if (this.context != null) {
            Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both outcomes show the message as a short toast; nothing is shown if the fragment has no
     * context.
     */
    @Override
    public void playBillingPaymentStatus(boolean isSuccessful, String message) {
        if (this.context != null) {
            Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        this.dismissPleaseWaitDialog();
        binding.swipeRefresh.setRefreshing(false);
        binding.testSeriesList.setVisibility(View.GONE);
        binding.noNetwork.rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMyTest() {
        this.testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public void setSelectedTestSeries(QuizTestSeriesDataModel model) {

    }

    @Override
    public void setTestSeries(List<TestSeriesModel> testSeries) {
        this.dismissPleaseWaitDialog();
        binding.noNetwork.rootView.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);

        // Visibility is decided from the list as received, before filtering.
        binding.testSeriesList.setVisibility(testSeries.isEmpty() ? View.GONE : View.VISIBLE);
        binding.emptyState.emptyLayout.setVisibility(testSeries.isEmpty() ? View.VISIBLE : View.GONE);
        List<TestSeriesModel> list = new ArrayList<>();
        for (TestSeriesModel series: testSeries) {
            // Keeps series whose total test title count parses to zero or more. For example, "3"
            // is kept and "-1" is dropped; a non-numeric value throws NumberFormatException.
            if(Integer.parseInt(series.getTotalTestTitle())>=0){
                list.add(series);
            }
        }
        // The host activity must implement TestTitleView2, or this cast throws.
        TestTitleView2 testTitleView = (TestTitleView2) getActivity();
        // A fresh adapter is built on every call, so each refresh or resume replaces the whole
        // list.
        TestSeriesAdapter2 adapter = new TestSeriesAdapter2(list, FreeTestSeriesFragment.this, testTitleView, FreeTestSeriesFragment.this, this, this);
        this.binding.testSeriesList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.testSeriesList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        // Closes the wait dialog and then applies the discount to the payment dialog opened by
        // showBottomPaymentDialog.
        dismissDialog();
        setDiscountView(paymentsBinding, discountModel, discountRequestModel);
    }

    @Override
    public void showDialog() {
        showPleaseWaitDialog();
    }

    @Override
    public void startPayment(TestSeriesModel model) {
        // Checks run in a fixed order: a global buy switch, then an offline test, then a
        // per-series payment block, and finally the choice between subscription plans and a direct
        // payment.
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(this.context, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else {
            // Only the exact value "1" routes to the offline form; the model is stored in the view
            // model before that activity starts.
            if(!AppUtils.isNullOrEmpty(model.getOfflineTest()) && Objects.equals(model.getOfflineTest(), "1")){
                testSeriesViewModel.setOfflineTestSeries(model);
                startActivity(new Intent(requireActivity(),OfflineTestFormActivity.class));
                return;
            }
            if (FragmentUtils.isPaymentDisabled(model)) {
                ActivityUtils.showToast(context,R.string.payment_is_disabled_for_this_test_series,context,Toast.LENGTH_SHORT);
                return;
            }
            if (!AppUtils.isEmpty(model.getSubscriptions())) {
                // Resets the plan id to "-1" before the picker opens, so the payment model built
                // later does not read a plan left from an earlier purchase.
                this.sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
                this.showSubscriptionsDialogTest(model, subscription -> selectSubscription(model, (CourseSubscriptionModel) subscription));
            } else {
                this.showBottomPaymentDialog(model);
            }
        }
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel model) {
        // Clears the hide-solution flag before recording the selection.
        this.testSeriesViewModel.setHideSolution(false);
        this.testSeriesViewModel.setSelectedTestSeries(model);
    }
}
